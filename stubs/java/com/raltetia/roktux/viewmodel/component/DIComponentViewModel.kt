// Stand-in for the raltetia SDK's component holder (com.raltetia.roktux.viewmodel.component), which
// the checkout lacks: a view model that keeps a layout's DI component across configuration changes.
package com.raltetia.roktux.viewmodel.component

import androidx.lifecycle.ViewModel
import com.raltetia.core.di.Component

internal class DIComponentViewModel(val component: Component) : ViewModel()
