/*
 * Resolves the picked contact in three queries. The picker URI yields the contact id and display
 * name, and that id then selects the phone and email rows. When no id row is found, the result
 * carries only the name, which may itself be null.
 */
package ru.dalvozo.common.phone

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import javax.inject.Inject

/**
 * Reads the contact the address book's picker answered with: its name, first phone number and
 * first email.
 */
class ContactRetriever @Inject constructor(private val context: Context) {

    fun retrievePhoneContact(data: Intent): PhoneContact {
        val contactUri = requireNotNull(data.data) { "No contact was picked" }
        val resolver = context.contentResolver
        var id: String? = null
        var name: String? = null
        // query can return null, and then id and name stay null.
        resolver.query(contactUri, arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) {
                id = it.getString(0)
                name = it.getString(1)
            }
        }
        val contactId = id ?: return PhoneContact(name, null, null)
        // No sort order is passed, so with several numbers or addresses the first row is whichever
        // one the provider returns first.
        val phone = resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(contactId), null
        )?.use { if (it.moveToFirst()) it.getString(0) else null }
        val email = resolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS),
            "${ContactsContract.CommonDataKinds.Email.CONTACT_ID} = ?", arrayOf(contactId), null
        )?.use { if (it.moveToFirst()) it.getString(0) else null }
        return PhoneContact(name, email, phone)
    }
}
