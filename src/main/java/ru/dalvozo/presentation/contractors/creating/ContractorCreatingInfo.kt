/*
 * Holds the editable fields of a contractor being created or edited as mutable properties, with
 * value-based equality so two instances can be compared field by field. equals, hashCode and
 * toString all cover the same nine properties, so a property added to the constructor must be
 * added to all three to keep equal objects hashing equally.
 */
package ru.dalvozo.presentation.contractors.creating

import android.net.Uri

import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm

/**
 * Every property has a default, so a no-argument instance has no category or avatar, isInvited set
 * to true and isOwnContractor set to false.
 */
class ContractorCreatingInfo(var category: ContractorCategoryDtoRealm? = null,
                             var name: String = "",
                             var phone: String = "",
                             var email: String = "",
                             var description: String = "",
                             var isInvited: Boolean = true,
                             var id: String = "",
                             var isOwnContractor: Boolean = false,
                             var avatar: Uri? = null) {

    /**
     * Two instances are equal only when all nine properties match, including the nullable category
     * and avatar.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractorCreatingInfo) return false

        if (category != other.category) return false
        if (name != other.name) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (description != other.description) return false
        if (isInvited != other.isInvited) return false
        if (id != other.id) return false
        if (isOwnContractor != other.isOwnContractor) return false
        if (avatar != other.avatar) return false

        return true
    }

    /**
     * Folds each property in declaration order with the usual 31 multiplier; a null category or
     * avatar adds 0 and each Boolean adds 1 or 0, so a running result of 5 followed by a true
     * isInvited becomes 31 * 5 + 1 = 156.
     */
    override fun hashCode(): Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (if (isInvited) 1 else 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (if (isOwnContractor) 1 else 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContractorCreatingInfo(category=$category, name=$name, phone=$phone, email=$email, description=$description, isInvited=$isInvited, id=$id, isOwnContractor=$isOwnContractor, avatar=$avatar)"
    }


}
