/*
 * Implements CalculatorService by passing every call to the CalculatorDao supplied at
 * construction: add goes to insert, rename to update, and getAll and removeAll go straight
 * through. Nothing is kept here besides the dao.
 */
package com.seltaro.galbeza.calculator.commons.dao;

import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator;

import app.calculator.CalculatorService;

import java.util.List;

public abstract class CalculatorRepositoryDelegate implements CalculatorService {


    public CalculatorDao dao;

    public CalculatorRepositoryDelegate(CalculatorDao dao) {
        this.dao = dao;
    }

    @Override
    public void add(Calculator calculator) {
        dao.insert(calculator);
    }

    @Override
    public List<Calculator> getAll() {
        return dao.getAll();
    }

    @Override
    public void rename(Calculator calculator) {
        dao.update(calculator);
    }

    @Override
    public void removeAll() {
        dao.removeAll();
    }
}
