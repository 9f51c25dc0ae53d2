// Stand-in for the raltetia SDK's small dependency container (com.raltetia.core.di), which the
// checkout lacks. A module registers providers by type and optional qualifier; a component joins
// modules and parent components and resolves a type through its own modules first, then its parents.
package com.raltetia.core.di

abstract class Module {
    @PublishedApi internal val providers = HashMap<Pair<Class<*>, String?>, () -> Any>()
    @PublishedApi internal var owner: Component? = null

    @PublishedApi internal fun register(type: Class<*>, qualifier: String?, scoped: Boolean, factory: () -> Any) {
        providers[type to qualifier] = if (scoped) lazy(factory)::value else factory
    }

    /** A new instance on every lookup. */
    inline fun <reified T : Any> provide(qualifier: String? = null, noinline factory: () -> T) =
        register(T::class.java, qualifier, scoped = false, factory = factory)

    /** One instance for the module's lifetime, made on first lookup. */
    inline fun <reified T : Any> provideModuleScoped(qualifier: String? = null, noinline factory: () -> T) =
        register(T::class.java, qualifier, scoped = true, factory = factory)

    inline fun <reified T : Any> scoped(qualifier: String? = null, noinline factory: () -> T) =
        provideModuleScoped(qualifier, factory)

    /** Lookups of the interface get the implementation's binding. */
    inline fun <reified I : Any, reified C : I> bind() =
        register(I::class.java, null, scoped = false) { get(C::class.java) }

    inline fun <reified T : Any> get(qualifier: String? = null): T = get(T::class.java, qualifier)

    fun <T : Any> get(type: Class<T>, qualifier: String? = null): T =
        checkNotNull(owner) { "Module ${javaClass.simpleName} is in no component" }.get(type, qualifier)
}

open class Component(
    private val modules: List<Module>,
    private val components: List<Component> = emptyList(),
) {
    init {
        modules.forEach { it.owner = this }
    }

    fun <T : Any> get(type: Class<T>, qualifier: String? = null): T =
        checkNotNull(find(type, qualifier)) { "No binding for ${type.name}${qualifier?.let { " ($it)" } ?: ""}" }

    private fun <T : Any> find(type: Class<T>, qualifier: String?): T? {
        modules.firstNotNullOfOrNull { it.providers[type to qualifier] }?.let { return type.cast(it()) }
        return components.firstNotNullOfOrNull { it.find(type, qualifier) }
    }
}
