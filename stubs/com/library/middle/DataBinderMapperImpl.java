// Stands in for the data binding mapper of com.library.middle (not served by any registry), which
// the app's mapper names among its dependencies beside the base library com.viterbi.common.
package com.library.middle;

/** Binds no layouts: like the base library's mapper, this library has none here. */
public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
