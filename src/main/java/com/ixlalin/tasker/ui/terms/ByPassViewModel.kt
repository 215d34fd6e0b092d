/*
 * Gives ByPassDialogFragment its HTML body text and saves the current tasker. Each ViewState
 * produced while saving is emitted on a shared flow that the dialog collects.
 */
package com.ixlalin.tasker.ui.terms

import androidx.lifecycle.ViewModel
import com.ixlalin.tasker.domain.usecase.GetByPassTextUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerUseCase
import com.ixlalin.tasker.domain.usecase.SaveTaskerFirestoreUseCase
import com.ixlalin.tasker.ui.ViewState
import com.ixlalin.tasker.ui.ViewStateData
import com.ixlalin.tasker.ui.fetchData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ByPassViewModel(
    private val getByPassTextUseCase: GetByPassTextUseCase,
    private val saveTaskerUseCase: SaveTaskerFirestoreUseCase,
    private val getTaskerUseCase: GetTaskerUseCase
) : ViewModel() {

    /**
     * It is created with no replay, so a state emitted while nothing is collecting is lost.
     */
    private val _saveTaskerResult = MutableSharedFlow<ViewState<Unit>>()

    val saveTaskerResult: SharedFlow<ViewState<Unit>>
        get() = _saveTaskerResult

    /**
     * This is a getter, so each read calls the use case again.
     */
    val byPassText: String
        get() = getByPassTextUseCase.run()

    /**
     * If getTaskerUseCase returns null, the block returns Unit without saving. Each state that
     * fetchData passes to the listener is forwarded to saveTaskerResult.
     */
    suspend fun saveTasker(): ViewStateData<Unit> = fetchData(
        fetchData = {
            val data = getTaskerUseCase.invoke() ?: return@fetchData Unit
            return@fetchData saveTaskerUseCase.run(data)
        },
        listener = { _saveTaskerResult.emit(it) }
    )
}
