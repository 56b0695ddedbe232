package util.result

/**
 * Holder of [Failure], the value that stands for a failed result (kotlin's own is internal).
 */
public class Result private constructor() {

    /**
     * A failed result carrying its [exception].
     */
    public class Failure(@JvmField val exception: Throwable) : java.io.Serializable
}
