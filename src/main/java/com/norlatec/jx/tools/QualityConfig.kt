package com.norlatec.jx.tools

/**
 * Face-capture quality thresholds handed to the face SDK's FaceConfig.
 */
class QualityConfig {
    var blur = 0.5f
    var minIllum = 30f
    var maxIllum = 220f
    var leftEyeOcclusion = 0.8f
    var rightEyeOcclusion = 0.8f
    var noseOcclusion = 0.8f
    var mouseOcclusion = 0.8f
    var leftContourOcclusion = 0.8f
    var rightContourOcclusion = 0.8f
    var chinOcclusion = 0.8f
    var pitch = 20
    var yaw = 20
    var roll = 20
}
