/*
 * Checks how geolocation fields become form items and how the geo view model is built. Helpers
 * wrap a field name and value into a GeoFormField and hand it, with a FormState and a per-country
 * map of states, to GeoFormMapper.createFormItem. The factory test reads its skip flag from the
 * global ModuleRegistry, so its steps must keep their order.
 */
package com.ixrevan.sns.internal.geo

import android.os.Bundle
import com.ixrevan.sns.core.SNSCoreModule
import com.ixrevan.sns.internal.core.HostScreen
import com.ixrevan.sns.internal.core.NoRepositories
import com.ixrevan.sns.internal.core.ServiceLocator
import com.ixrevan.sns.internal.core.common.ModuleRegistry
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.model.FieldName
import com.ixrevan.sns.internal.core.data.source.applicant.remote.RemoteFieldOption
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormState
import com.ixrevan.sns.internal.geo.presentation.GeoFormField
import com.ixrevan.sns.internal.geo.presentation.GeoFormMapper
import com.ixrevan.sns.internal.geo.presentation.GeoFormViewModelFactory
import com.ixrevan.sns.internal.geo.presentation.GeoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeoFormTest {
    /**
     * Default form state has one country, Germany, already selected, so state fields look up their
     * options under DE.
     */
    private val state = FormState(FormState.CountryData(mapOf("DE" to "Germany"), "DE"))
    /**
     * Kept as a linked map so the options come out in insertion order, Bavaria then Berlin, as the
     * first test expects.
     */
    private val states = mapOf("DE" to linkedMapOf("BY" to "Bavaria", "BE" to "Berlin"))

    /**
     * A null name falls back to the descriptor id other; every field built here is required, with
     * error text bad and label Label.
     */
    private fun field(name: FieldName?, value: String?) =
        GeoFormField(GeoFormField.Descriptor(name?.value ?: "other", name, true), value, "bad", "Label", "Type here")

    private fun item(name: FieldName?, value: String? = null, formState: FormState = state) =
        GeoFormMapper.createFormItem(field(name, value), formState, states)

    @Test
    fun mapsFieldsToFormItems() {
        val country = item(FieldName.country, "DE") as FormItem.Country
        assertEquals(mapOf("DE" to "Germany"), country.countries)
        assertEquals("DE", country.value)
        assertFalse(country.isEmpty)
        assertEquals("country", country.field.name)
        assertEquals("android_tetxt_cap_words", country.field.inputType)
        assertEquals(true, country.field.required)

        val select = item(FieldName.state, "BY") as FormItem.Select
        assertEquals(listOf(RemoteFieldOption("BY", "Bavaria"), RemoteFieldOption("BE", "Berlin")), select.field.options)
        assertEquals("state", select.field.name)
        assertNull(select.field.inputType)

        // A value of only whitespace counts as empty.
        val town = item(FieldName.town, " ") as FormItem.Text
        assertTrue(town.isEmpty)
        assertEquals("Label", town.field.label)

        // A null value is not reported empty, and the field's error text passes through unchanged.
        val street = item(FieldName.street, null) as FormItem.Text
        assertFalse(street.isEmpty)
        assertEquals("bad", street.error)
    }

    @Test
    fun stateWithoutSelectedCountryHasNoOptionsAndUnnamedFieldIsNull() {
        // Without a country list or a selection, state options stay null and the country list
        // becomes empty, while a field with no name maps to no item at all.
        val noCountry = FormState(FormState.CountryData(null, null))
        assertNull((item(FieldName.state, formState = noCountry) as FormItem.Select).field.options)
        assertEquals(emptyMap<String, String>(), (item(FieldName.country, formState = noCountry) as FormItem.Country).countries)
        assertNull(item(null, "x"))
    }

    private fun open(bundle: Bundle): GeoViewModel {
        // The dynamic repository does nothing, and the other slots get NoRepositories, which is
        // enough for the factory to build the view model.
        val dynamic = object : DynamicRepository {
            override suspend fun updateDocumentStatusAndApplicantAction(scope: CoroutineScope) {}
        }
        val locator = ServiceLocator(NoRepositories, dynamic, NoRepositories, NoRepositories, Json)
        return GeoFormViewModelFactory(HostScreen(), locator, bundle).create(GeoViewModel::class.java)
    }

    @Test
    fun factoryOpensGeoFormWithDocumentAndSkipFlag() {
        val document = Document(DocumentType("UTILITY_BILL"))
        val bundle = Bundle().apply { putSerializable("ARGS_DOCUMENT", document) }
        // ModuleRegistry is global, so plugging a core module with the skip flag set makes the
        // next view model skip the form.
        ModuleRegistry.plugModules(listOf(SNSCoreModule(isSkipGeolocationForm = true)))
        val model = open(bundle)
        assertEquals(document, model.document)
        assertTrue(model.skipGeolocationForm)

        // Plugging an empty list clears the flag again, and a bundle lacking ARGS_DOCUMENT makes
        // creation fail with IllegalStateException.
        ModuleRegistry.plugModules(emptyList())
        assertFalse(open(bundle).skipGeolocationForm)
        assertTrue(runCatching { open(Bundle()) }.exceptionOrNull() is IllegalStateException)
    }
}
