/*
 * Sorts VehicleTypes in ascending order of businessId converted with toInt. compareValues handles
 * a null id on either side without throwing.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import com.dorvatix.goferhandyprovider.common.datamodel.VehicleTypes

class BusinessIdComparator : Comparator<VehicleTypes> {

    override fun compare(o1: VehicleTypes, o2: VehicleTypes): Int {

        // Missing business ids sort before present ones
        return compareValues(o1.businessId?.toInt(), o2.businessId?.toInt())

    }

}
