/*
 * Read-only holder of model, site and enum lists. Every setter is private and the class assigns
 * none of them, so each list starts null.
 */
package com.norlatec.jx.model

class SchoolInfVo {
    var modelVOList: List<DriveModelVO>? = null
        private set
    var modelFullList: List<DriveModelVO>? = null
        private set
    var sitePOList: List<TrainingSitePO>? = null
        private set

    /**
     * Uses EnumVo1, unlike the four EnumVo lists below.
     */
    var enumVos: List<EnumVo1>? = null
        private set

    var adaptorSites: List<EnumVo>? = null
        private set

    var certificateType: List<EnumVo>? = null
        private set

    var nationality: List<EnumVo>? = null
        private set

    var stuType: List<EnumVo>? = null
        private set
}
