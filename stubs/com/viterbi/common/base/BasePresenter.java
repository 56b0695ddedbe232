// Stands in for the base library com.viterbi.common (not served by any registry): the marker type
// of presenters.
package com.viterbi.common.base;

/** Marker for the presenter a screen holds. */
public interface BasePresenter {
}
