/*
 * First-step choices: training model, student type, nationality and card type, all nullable.
 */
package com.norlatec.jx.model

class StepOneBO {
    var trainingModel: String? = null
    var stuType: Int? = null
    var nationality: String? = null
    var cardType: Int? = null
}
