/*
 * Static helpers that each forward one call to a platform or library API, either building an
 * object (a codec performance point, a network event builder, a priority queue) or calling a
 * method on a given view. They keep no state and need no call order, and overloads that share a
 * name are told apart only by their parameter types.
 */
package com.google.firebase

import android.media.MediaCodecInfo
import android.media.metrics.NetworkEvent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import java.util.Comparator
import java.util.PriorityQueue

object `Timestamp$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(width: Int, height: Int, frameRate: Int): MediaCodecInfo.VideoCapabilities.PerformancePoint {
        // Arguments pass through in the same order: width, height, then frame rate.
        return MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)
    }

    @JvmStatic
    fun m(): NetworkEvent.Builder {
        return NetworkEvent.Builder()
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.getAutofillId()
    }

    @JvmStatic
    fun <T> m(comparator: Comparator<in T>): PriorityQueue<T> {
        // The given comparator alone sets queue order, and one over a supertype of T is accepted.
        return PriorityQueue(comparator)
    }

    // Empty API outline stub.
    @JvmStatic
    fun m_2() {
    }

    @JvmStatic
    fun m(appBarLayout: AppBarLayout, z: Boolean) {
        // The flag passes through as is, setting whether the app bar is a keyboard navigation
        // cluster.
        appBarLayout.setKeyboardNavigationCluster(z)
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i)
    }

    // Empty API outline stub.
    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$1`(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        // Unlike the overload above, this fills the virtual autofill structure, with i forwarded
        // unchanged as the flags.
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i)
    }

    // Empty API outline stub.
    @JvmStatic
    fun `m$2`() {
    }
}
