/*
 * Enumerates the kinds of product variant, pairing each with a slug string and a numeric parameter
 * id; slugName is a var, so it can be reassigned at runtime.
 */
package com.g2a.commons.model.variants

enum class CanonicalType(var slugName:String, val parameterId:Int) {
    DEVICE("device", 39),
    DRM_GAMING("drmGaming", 1),
    REGION("regions", 9),
    PRODUCT_KIND("productKind", 4),
    EDITION_GAMING("editionGaming",93),
    AMOUNT("amountRegionalisation",110),
    NUMBER_OF_KEYS("numberOfKeys", 47),
    LICENSE_TYPE("licenseType", 44),
    DURATION("duration",45),
    OTHER("",0),
    DATA_PACKAGE("datapackage", 2018),
    VALIDITY("validity", 2019);
}
