// Stand-in for the raltetia SDK's conditional style state (com.raltetia.modelmapper.uimodel), which
// the checkout lacks: the target of a conditional transition, either the element's own style or
// the style its predicates switch it to.
package com.raltetia.modelmapper.uimodel

internal enum class ConditionalStyleState { Default, Transitioned }
