// Shim for Koin: later Koin versions name the definition parameters ParametersHolder; the Koin 3.0.1
// served here calls the same type DefinitionParameters.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
