/*
 * Turns one geo form field into the FormItem that shows it, choosing the item kind from the
 * field's FieldName. Country becomes a country item fed by the form state's country map. State
 * becomes a select whose options come from the nested map entry for the selected country. Town and
 * the address lines become text items. Country and the text items share the RemoteField from
 * createRequestField, while the state select builds its own.
 */
package com.ixrevan.sns.internal.geo.presentation;

import com.ixrevan.sns.internal.core.data.model.FieldName;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.RemoteField;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.RemoteFieldOption;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.core.presentation.form.model.FormState;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class GeoFormMapper {
    public static final FormItem createFormItem(GeoFormField field, FormState formState, Map<String, ? extends Map<String, String>> map) {
        RemoteField requestField = createRequestField(field);
        FormItem item = null;
        FieldName fieldName = field.getDescriptor().getFieldName();
        // A field without a FieldName yields null. So does any FieldName the switch does not list,
        // since item starts as null.
        if (fieldName == null) {
            return null;
        }
        switch (fieldName) {
            case country:
                Map<String, String> countries = formState.getCountryData().getCountries();
                // A null country map is replaced by MapsKt.emptyMap(). The flag after the value is
                // true when the value is null or StringsKt.isBlank accepts it.
                item = new FormItem.Country("geo+poa", requestField, countries == null ? MapsKt.emptyMap() : countries, field.getValue() != null ? field.getValue().toString() : null, field.getValue() == null || StringsKt.isBlank(field.getValue()), field.getError());
                break;
            case state:
                CharSequence stateValue = field.getValue();
                String stateText = stateValue != null ? stateValue.toString() : null;
                CharSequence stateValue2 = field.getValue();
                boolean isBlank = stateValue2 == null || StringsKt.isBlank(stateValue2);
                CharSequence stateError = field.getError();
                FieldName stateFieldName = field.getDescriptor().getFieldName();
                String name = stateFieldName != null ? stateFieldName.getValue() : null;
                CharSequence label = field.getLabel();
                String labelText = label != null ? label.toString() : null;
                CharSequence placeholder = field.getPlaceholder();
                String placeholderText = placeholder != null ? placeholder.toString() : null;
                Boolean required = field.getDescriptor().isRequired();
                String countryKey = formState.getCountryData().getSelectedCountry();
                // With selected country "DE" and map {"DE": {"BY": "Bavaria"}}, the select gets
                // one option with key "BY" and label "Bavaria". A key missing from the map leaves
                // options null.
                Map<String, String> states = map.get(countryKey == null ? "" : countryKey);
                ArrayList<RemoteFieldOption> options = null;
                if (states != null) {
                    options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(states.entrySet(), 10));
                    // Options keep the iteration order of the inner map's entries.
                    for (Map.Entry<String, String> entry : states.entrySet()) {
                        options.add(new RemoteFieldOption(entry.getKey(), entry.getValue()));
                    }
                }
                // This RemoteField is named from the FieldName value, whereas createRequestField
                // uses the descriptor's name.
                item = new FormItem.Select(new RemoteField(name, labelText, placeholderText, null, required, null, null, null, options), "geo+poa", stateText, isBlank, stateError);
                break;
            case town:
                CharSequence townValue = field.getValue();
                String townText = townValue != null ? townValue.toString() : null;
                CharSequence townValue2 = field.getValue();
                // Town sets the flag the way country does: true when the value is null or accepted
                // by StringsKt.isBlank.
                item = new FormItem.Text(requestField, "geo+poa", townText, townValue2 == null || StringsKt.isBlank(townValue2), field.getError(), null);
                break;
            case postCode:
            case flatNumber:
            case buildingNumber:
            case street:
            case subStreet:
                CharSequence textValue = field.getValue();
                // The address-line fields always pass false in that position, whatever the value
                // holds.
                item = new FormItem.Text(requestField, "geo+poa", textValue != null ? textValue.toString() : null, false, field.getError(), null);
                break;
        }
        return item;
    }

    public static final RemoteField createRequestField(GeoFormField field) {
        // Uses the descriptor's name, label and placeholder as strings, required boxed from the
        // descriptor, and the same fixed string as the sixth argument for every field.
        return new RemoteField(field.getDescriptor().getName(), field.getLabel() != null ? field.getLabel().toString() : null, field.getPlaceholder() != null ? field.getPlaceholder().toString() : null, null, Boolean.valueOf(field.getDescriptor().isRequired()), "android_tetxt_cap_words", null, null, null);
    }
}
