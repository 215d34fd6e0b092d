package com.ixlalin.tasker.ui.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * One fixed color per service type. Every value begins with FF, so all of them are fully opaque
 * ARGB colors.
 */
object PalleteService {
    //    Servicio de limpieza empresarial

    val businessCleaning = Color(0xFF009688)
//    Servicio de limpieza
    val cleaning = Color(0xFF00BFA5)

    //    Servicio de limpieza pesada
    val heavyCleaning = Color(0xFF50E3C2)

    //    Servicio de limpieza prémudanza
    val preMovingCleaning = Color(0xFFC371DD)

    //    Servicio de limpieza express
    val expressCleaning = Color(0xFFAF52CC)

    //    Servicio de limpieza post remodelación
    val remodelingCleaning = Color(0xFFFF6F00)


    //    Servicio de planchado
    val ironing = Color(0xFFF74770)
//    Servicio de armado de muebles

    val furnitureAssembly = Color(0xFF4AADFD)
}
