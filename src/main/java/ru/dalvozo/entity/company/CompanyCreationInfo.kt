package ru.dalvozo.entity.company

/**
 * The company fields a user edits.
 */
data class CompanyCreationInfo(
    var title: String = "",
    var address: String = "",
    var email: String = "",
    var phone: String = "",
    var requisites: String = "",
    var postalCode: String = "",
    var region: String = "",
    var city: String = ""
)
