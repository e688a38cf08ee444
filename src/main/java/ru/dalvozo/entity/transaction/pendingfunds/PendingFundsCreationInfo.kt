/*
 * Holds the values gathered for a new pending funds entry in one mutable data class, where every
 * property is a var with a default so an instance can start empty and be filled step by step.
 */
package ru.dalvozo.entity.transaction.pendingfunds

import java.io.File

import org.joda.time.DateTime

import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm

/**
 * The default date is taken once, when the instance is built. Photos is a MutableSet so files can
 * be added in place, while tags is typed as a read-only Set.
 */
data class PendingFundsCreationInfo(
    var tags: Set<TagDtoRealm> = mutableSetOf(),
    var contractorFrom: ContractorDtoRealm? = null,
    var contractorTo: ContractorDtoRealm? = null,
    var date: DateTime = DateTime.now(),
    var amount: Double = 0.0,
    var description : String? = null,
    var project: ProjectDtoRealm? = null,
    var id: String = "",
    var selectedProjectTag: TagDtoRealm? = null,
    var photos: MutableSet<File> = mutableSetOf()
)
