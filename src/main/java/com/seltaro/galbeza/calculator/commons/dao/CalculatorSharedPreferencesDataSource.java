/*
 * Stores every calculator in one JSON document under a single shared-preferences key. Each write
 * reads the whole list with getAll, changes it in memory, wraps it in a Calculators holder and
 * writes it back with persist, so getAll and persist must agree on the key and the Gson shape. The
 * context is used only to format the timestamp written by update.
 */
package com.seltaro.galbeza.calculator.commons.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.seltaro.galbeza.calculator.model.Calculators;
import com.seltaro.galbeza.tech.core.extensions.DateExtKt;
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager;
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import res.R;

public class CalculatorSharedPreferencesDataSource implements CalculatorDao {

    public SharedPreferencesManager preferenceManager;
    public Context context;

    public CalculatorSharedPreferencesDataSource(Context context, SharedPreferencesManager preferenceManager) {
        this.preferenceManager = preferenceManager;
        this.context = context;
    }

    @Override
    public void insert(Calculator calculator) {
        List<Calculator> calculators = getAll();
        for (int x = 0; x < calculators.size(); x++) {
            if (calculators.get(x).getId().equals(calculator.getId())) {
                calculators.remove(x);
            }
        }
        // Rewrapping in a Calculators holder keeps the stored JSON in the shape getAll reads back.
        Calculators calculatorsList = new Calculators();
        calculatorsList.setCalculators(calculators);
        persist(calculatorsList);
    }

    @Override
    public List<Calculator> getAll() {
        String content = preferenceManager.getString("NAME_SHARED_PREFERENCE_CALCULATOR_SAFEGUARD", null);
        // A missing key, a JSON null or a holder without a list each return a new empty ArrayList,
        // so callers never receive null.
        if (content == null) return new ArrayList<>();
        Calculators db = new Gson().fromJson(content, Calculators.class);
        if (db == null || db.getCalculators() == null) return new ArrayList<>();
        return db.getCalculators();
    }

    @Override
    public void update(Calculator calculator) {
        List<Calculator> calculators = getAll();
        // The timestamp is built once from a string resource template with the current date and
        // time, and every entry updated in this call gets the same value.
        String date = String.format(context.getString(R.string.textDateFormat), DateExtKt.formatDate(new Date(), 3), DateExtKt.formatTime(new Date(), 3));

        // Matches by id; each match takes the incoming name and operands plus the new timestamp,
        // and with no match the list is written back unchanged.
        for (Calculator _calculator : calculators) {
            if (_calculator.getId().equals(calculator.getId())) {
                _calculator.setName(calculator.getName());
                _calculator.setOperands(calculator.getOperands());
                _calculator.setDateWithTime(date);
            }
        }
        Calculators calculatorsList = new Calculators();
        calculatorsList.setCalculators(calculators);
        persist(calculatorsList);
    }

    @Override
    public void removeAll() {
        // The list is filled from storage and then cleared, so the stored document ends up with an
        // empty list and getAll afterwards returns an empty list.
        List<Calculator> calculator = new ArrayList<>();
        Calculators calculatorsList = new Calculators();
        calculator.addAll(getAll());
        calculator.clear();
        calculatorsList.setCalculators(calculator);
        persist(calculatorsList);
    }

    /**
     * Serializes the whole holder and replaces the previous value under the key; the lambda
     * returns Unit because edit takes a Kotlin function.
     */
    public final void persist(Calculators calculators) {
        preferenceManager.edit(preferences -> {
            preferences.putString("NAME_SHARED_PREFERENCE_CALCULATOR_SAFEGUARD", new Gson().toJson(calculators));
            return Unit.INSTANCE;
        });
    }
}
