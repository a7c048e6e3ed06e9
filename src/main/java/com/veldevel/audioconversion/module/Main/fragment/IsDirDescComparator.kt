/*
 * Puts FileBean items with isDir true ahead of false by swapping the compared arguments; other
 * element types fail the cast.
 */
package com.veldevel.audioconversion.module.Main.fragment

import com.veldevel.audioconversion.module.File.bean.FileBean

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class IsDirDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as FileBean).isDir, (a as FileBean).isDir)
}
