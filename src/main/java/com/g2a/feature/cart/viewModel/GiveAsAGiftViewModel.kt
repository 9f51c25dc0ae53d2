/*
 * Holds the editing state of a give-as-a-gift dialog for one cart item. setGaagProductDetails must
 * run first: it stores the item and a copy of its GAAG. The setters then change that copy in place
 * and repost it to observers. Templates load through getTemplates, and setTemplateId copies the
 * selected template's uuid into the GAAG. getUpdatedCartItem returns the stored item carrying the
 * edited GAAG.
 */
package com.g2a.feature.cart.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.give_as_a_gift.ImageTemplate
import com.g2a.commons.model.nlModels.GAAG
import com.g2a.commons.model.nlModels.GAAGAttributes
import com.g2a.commons.model.nlModels.GAAGMethod
import com.g2a.domain.manager.IGAAGManager
import javax.inject.Inject
import javax.inject.Named
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class GiveAsAGiftViewModel @Inject constructor(
    private val gaagIGAAGManager: IGAAGManager,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    private val subscription = CompositeSubscription()

    private var isChangesSaved = false

    private val _templates = MutableLiveData<List<ImageTemplate.Data>?>(null)
    val templates: LiveData<List<ImageTemplate.Data>?> = _templates

    private val _isProgressBarsVisible = MutableLiveData(false)
    val isProgressBarsVisible: LiveData<Boolean> = _isProgressBarsVisible

    private val _gaag = MutableLiveData<GAAG>()
    val gaag: LiveData<GAAG> = _gaag

    private val _cartItem = MutableLiveData<CartItem>()

    fun getTemplates() {
        // doOnTerminate hides the progress bar after success and failure alike.
        _isProgressBarsVisible.postValue(true)
        subscription.add(
            gaagIGAAGManager
                .getImageTemplates()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .doOnTerminate { _isProgressBarsVisible.postValue(false) }
                .subscribe(
                    ::onGetTemplatesSuccess,
                    ::onGetTemplatesFailure
                )
        )
    }

    private fun onGetTemplatesFailure(error: Throwable) {
        Timber.d("Error while get templates: $error")
    }

    private fun onGetTemplatesSuccess(imageTemplate: ImageTemplate) {
        // A template is pre-selected only when the list is non-empty, has no null entries and has
        // none selected. Nulls are then dropped, and a null list is posted as empty.
        val data = imageTemplate.data
        // Select the first template when none is selected yet
        if (!data.isNullOrEmpty() && data.all { it != null && !it.isSelected }) {
            data.firstOrNull()?.isSelected = true
        }
        _templates.postValue(data?.filterNotNull() ?: emptyList())
    }

    public override fun onCleared() {
        super.onCleared()
        // Unsubscribes any template request still running.
        subscription.clear()
    }

    fun setSaveChanges(isSaved: Boolean) {
        isChangesSaved = isSaved
    }

    fun getIsSaved() = isChangesSaved

    fun isEmailMethodType() = _gaag.value?.attributes?.method == GAAGMethod.EMAIL

    fun getOldCartItem() = _cartItem.value ?: throw IllegalArgumentException("Missing old cart item in return from GAAG dialog")

    /**
     * Both getters throw when no item has been stored by setGaagProductDetails.
     */
    fun getUpdatedCartItem() = _cartItem.value?.copy(gaag = _gaag.value) ?: throw IllegalArgumentException("Missing updated cart item in return from GAAG dialog")

    fun setGaagProductDetails(cartItem: CartItem?) {
        // Copying the GAAG and its attributes keeps dialog edits off the object held by the
        // incoming item. A null item or GAAG throws.
        val gaag = cartItem?.gaag?.let { it.copy(attributes = it.attributes?.copy()) }
            ?: throw IllegalArgumentException("Missing gaag in GAAG dialog")
        // Empty attributes give the setters, which skip null attributes, something to change.
        if (gaag.attributes == null) {
            gaag.attributes = GAAGAttributes(null, null, null)
        }
        _gaag.postValue(gaag)
        _cartItem.postValue(cartItem)
    }

    fun setGaagMethod(method: GAAGMethod) {
        _gaag.run {
            // Does nothing before a GAAG is stored. The same object is mutated and reposted so
            // observers see the change.
            val gaag = value ?: return
            gaag.attributes?.method = method
            postValue(gaag)
        }
    }

    fun setRecipientEmail(email: String, isEmailType: Boolean) {
        _gaag.run {
            val gaag = value ?: return
            // A non-email gift clears any email.
            gaag.attributes?.email = if (isEmailType) email else null
            postValue(gaag)
        }
    }

    fun setGiftMessage(message: String) {
        _gaag.run {
            val gaag = value ?: return
            gaag.attributes?.message = message
            postValue(gaag)
        }
    }

    fun setTemplateId() {
        _gaag.run {
            val gaag = value ?: return

            // Throws when templates are not loaded or none is selected.
            val selectedTemplateId = _templates.value
                ?.find { it.isSelected }
                ?.uuid
                ?: throw IllegalArgumentException("None of templates are selected in GAAG dialog")

            gaag.templateId = selectedTemplateId
            postValue(gaag)
        }
    }

    fun setTemplateSelected(templateId: String) {
        val templateList = _templates.value ?: return

        // The current selection is cleared first. Choosing the already selected template therefore
        // leaves it selected, and an unknown id leaves none selected.
        val currentSelectedTemplate = templateList.find { it.isSelected }
        currentSelectedTemplate?.isSelected = false

        val templateToSelect = templateList.find { it.uuid == templateId }
        templateToSelect?.run { isSelected = !isSelected }

        _templates.postValue(templateList)
    }
}
