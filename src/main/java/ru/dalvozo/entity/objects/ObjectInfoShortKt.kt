/*
 * Maps an ObjectInfoShort onto an ObjectFull, carrying all fields except incomeDividendReceivers.
 */
@file:JvmName("ObjectInfoShortKt")

package ru.dalvozo.entity.objects

/**
 * Arguments are positional, so their order must follow ObjectFull's parameters, not this class's
 * field order.
 */
fun ObjectInfoShort.toObjectFull(): ObjectFull = ObjectFull(
    this.id,
    this.title,
    this.companyId,
    this.creatorId,
    this.contractorId,
    this.billIds,
    this.isDeleted,
    this.address,
    this.deadline,
    "",
    this.isPaid,
    this.tax,
    this.partnerIds,
    this.billProfits,
    this.managerId,
    this.square,
    this.contractor,
    this.manager
)
