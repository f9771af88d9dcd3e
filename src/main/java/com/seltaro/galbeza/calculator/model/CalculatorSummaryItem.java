/*
 * Serializable row holding a label, a display value, a chosen position and a cell type number. The
 * chained constructors fill different subsets of these fields, and setters can change any of them
 * later.
 */
package com.seltaro.galbeza.calculator.model;

import com.seltaro.galbeza.tech.environment.model.calculator.model.Operand;

import java.io.Serializable;

public class CalculatorSummaryItem implements Serializable {
	/**
	 * Kept constant so that serialized rows stay readable while the fields remain compatible.
	 */
	private static final long serialVersionUID = 3597275792042914591L;
	private String label;
	private String value;
	/**
	 * -1 means no position has been chosen; only the four-argument constructor or
	 * setPositionChoose changes it.
	 */
	private int positionChoose = -1;
	private int mTypeCell;
		
	/**
	 * Leaves value null until it is set.
	 */
	public CalculatorSummaryItem(String label, int typeCell) {
		super();
		this.label = label;
		mTypeCell = typeCell;
	}
	
	/**
	 * Leaves mTypeCell at 0 and positionChoose at -1.
	 */
	public CalculatorSummaryItem(String label, String value) {
		super();
		this.label = label;
		this.value = value;
	}

    public CalculatorSummaryItem(Operand operand, int _mTypeCell) {
		this(operand.getFinalLabel(), _mTypeCell);
		// Joins the value and unit with a space; for example, value 12 and unit m give "12 m".
		this.value = operand.getValue() + " " + operand.getUnit();
	}

	public CalculatorSummaryItem(String label, String value, int _mTypeCell) {
        this(label, _mTypeCell);
		this.value = value;
	}

	public CalculatorSummaryItem(String label, String value, int _positionChoose, int _mTypeCell) {
		this(label, value, _mTypeCell);
		this.positionChoose = _positionChoose;
	}

	public String getLabel() {
		return label;
	}


	public String getValue() {
		return value;
	}

	public int getTypeCell() {
		return mTypeCell;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setTypeCell(int mTypeCell) {
		this.mTypeCell = mTypeCell;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setPositionChoose(int positionChoose) {
		this.positionChoose = positionChoose;
	}

	public int getPositionChoose() {
		return positionChoose;
	}

}
