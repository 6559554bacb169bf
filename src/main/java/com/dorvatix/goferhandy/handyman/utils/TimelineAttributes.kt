package com.dorvatix.goferhandy.handyman.utils

/**
 * How a timeline row draws its marker and line: sizes and paddings in pixels, colours as colour
 * ints, lineStyle one of TimelineView's line styles.
 */
data class TimelineAttributes(
    var markerSize: Int,
    var markerColor: Int,
    var markerInCenter: Boolean,
    var markerLeftPadding: Int,
    var markerTopPadding: Int,
    var markerRightPadding: Int,
    var markerBottomPadding: Int,
    var linePadding: Int,
    var lineWidth: Int,
    var startLineColor: Int,
    var endLineColor: Int,
    var lineStyle: Int,
    var lineDashWidth: Int,
    var lineDashGap: Int
)
