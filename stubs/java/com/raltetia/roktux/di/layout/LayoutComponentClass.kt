// Stand-in for the raltetia SDK's layout-scoped component (com.raltetia.roktux.di.layout), which the
// checkout lacks: the container a rendered layout looks its helpers up in.
package com.raltetia.roktux.di.layout

import com.raltetia.core.di.Component
import com.raltetia.core.di.Module

internal class LayoutComponent(modules: List<Module>, components: List<Component> = emptyList()) :
    Component(modules, components)
