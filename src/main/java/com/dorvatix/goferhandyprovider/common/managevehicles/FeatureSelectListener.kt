package com.dorvatix.goferhandyprovider.common.managevehicles

/**
 * Reports a feature id and whether it is now selected.
 */
interface FeatureSelectListener {
    /**
     * This method helps to get selected features
     */
    fun onFeatureChoosed(id : Int,isSelected : Boolean)
}
