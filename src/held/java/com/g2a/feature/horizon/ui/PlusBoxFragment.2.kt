package com.g2a.feature.horizon.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.g2a.commons.model.plus_box.PlusBoxAddToCart
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.feature.horizon.R
import kotlinx.coroutines.delay
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@Composable
fun PlusBoxScreen(
    plusBoxDiscount: PlusBoxDetails,
    landingPageDetails: PlusBoxLandingPageDetails?,
    isLoading: Boolean,
    errorMessage: String?,
    onBackClick: () -> Unit,
    onBoxActionClick: () -> Boolean,
    onInfoClick: () -> Unit = {},
    onOpenUrl: (String) -> Unit,
    onLandingPageActionClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onAddToCartClick: (PlusBoxAddToCart) -> Unit = {},
    onCopyCodeClick: () -> Unit = {},
    onCodeCopied: (String) -> Unit = {},
    expiresAt: Long?
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF471356))
    ) {
        // The header is always the first row, whatever the loading, error or code state.
        item {
            PlusBoxHeaderSection(
                onBackClick = onBackClick,
                isLoading = isLoading,
                errorMessage = errorMessage,
                onRefresh = onRefresh,
                plusBoxDiscount = plusBoxDiscount,
                onInfoClick = onInfoClick,
                onBoxActionClick = onBoxActionClick,
                onAddToCartClick = onAddToCartClick,
                onCopyCodeClick = onCopyCodeClick,
                expiresAt = expiresAt,
                onCodeCopied = onCodeCopied
            )
        }
        // A página de apresentação só aparece sem código, sem carregamento, sem erro e sem carrinho
        if (plusBoxDiscount.discountCode?.code == null && !isLoading && errorMessage == null &&
            plusBoxDiscount.addToCart == null && plusBoxDiscount.discountCode == null
        ) {
            item {
                PlusBoxLandingPageSection(landingPageDetails)
            }
            item {
                PlusBoxLandingPageFooter(landingPageDetails, onLandingPageActionClick, onOpenUrl)
            }
        }
    }
}

@Composable
fun CountdownTimer(
    validTo: Date?, // Data final
    style: TextStyle,
    color: Color,
    textAlign: TextAlign
) {
    // The text stays empty until the effect's first tick writes a value.
    var timeLeft by remember { mutableStateOf("") }
    
    // Vai buscar os textos do res/values
    val dayString = stringResource(R.string.plus_period_day)
    val daysString = stringResource(R.string.plus_period_days)
    
    // Motor do relógio em tempo real!
    LaunchedEffect(validTo) {
        // This loop never exits on its own. It stops only when the effect is cancelled, either by
        // leaving composition or by a new validTo restarting it.
        while (true) {
            if (validTo != null) {
                // Remaining time is recomputed from the wall clock on every tick, so slack in the
                // one-second delay never accumulates into the displayed value.
                val currentTime = System.currentTimeMillis()
                val timeRemaining = validTo.time - currentTime
                
                // Só formata o texto se ainda houver tempo a contar
                if (timeRemaining > 0) {
                    timeLeft = formatTimeRemaining(timeRemaining, dayString, daysString)
                } else {
                    // Zero, negative and null deadlines all collapse to the same zeroed clock.
                    timeLeft = "00:00:00" // O tempo esgotou!
                }
            } else {
                timeLeft = "00:00:00"
            }
            // Aguarda 1 segundo antes do próximo ciclo
            delay(1000)
        }
    }
    
    Text(
        text = timeLeft,
        color = color,
        textAlign = textAlign,
        style = style
    )
}

// Formata o tempo restante
private fun formatTimeRemaining(timeInMillis: Long, dayString: String, daysString: String): String {
    // Every field truncates rather than rounds. For example, 90,000,000 ms is 1 day and 1 hour, so
    // it shows "1 day", and 3,725,000 ms shows 01:02:05.
    val days = TimeUnit.MILLISECONDS.toDays(timeInMillis)
    val hours = TimeUnit.MILLISECONDS.toHours(timeInMillis) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60

    // Whole days win over the clock, so 2 days and 23 hours still reads "2 days". The clock format
    // only appears once less than 24 hours remain.
    return when {
        // 1. Restam 2 Dias ou mais
        // Usa o plural para pôr bem a terminação!
        days > 1 -> "$days $daysString" 
        
        // 2. Resta exatamente 1 Dia
        // Usa o singular
        days == 1L -> "1 $dayString" 
        
        // 3. Resta menos de 1 Dia (Faltam Horas, Minutos e Segundos)
        // Mantém o clássico formato do relógio digital
        else -> String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
