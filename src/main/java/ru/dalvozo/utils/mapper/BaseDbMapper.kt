package ru.dalvozo.utils.mapper

/**
 * A pair of mappers between a stored model [A] and a domain model [B]: mapperTo() maps A to B,
 * mapperFrom() maps B back to A. Each is created once, on first use.
 */
abstract class BaseDbMapper<A, B> {

    private val mapperTo by lazy { createMapperTo() }

    private val mapperFrom by lazy { createMapperFrom() }

    abstract fun createMapperTo(): Mapper<A, B>

    abstract fun createMapperFrom(): Mapper<B, A>

    fun mapperTo(): Mapper<A, B> = mapperTo

    fun mapperFrom(): Mapper<B, A> = mapperFrom
}
