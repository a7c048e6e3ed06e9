package com.veldevel.audioconversion.module.Main.fragment

import com.veldevel.audioconversion.module.File.bean.FileBean

import java.util.Comparator

import kotlin.comparisons.compareValues

private class LastModifiedDescComparator2<T> : Comparator<T> {
    /**
     * Arguments are swapped, so newest lastModified sorts first; non-FileBean elements throw
     * ClassCastException.
     */
    override fun compare(a: T, b: T): Int = compareValues((b as FileBean).lastModified, (a as FileBean).lastModified)
}
