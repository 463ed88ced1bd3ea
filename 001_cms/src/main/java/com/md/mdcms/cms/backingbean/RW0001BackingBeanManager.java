/*
 * A view-scoped JSF bean for a filter page whose StringField inputs are cleared by reset(), which
 * then presses the REFRESH button. It also carries one custom project field chosen by id in fcfldp
 * and converts its value both ways between the single string field fcval and one of six typed
 * properties (text, integer, amount, boolean, date, time). The type comes from the "type;size"
 * entry that idToTypeMap holds for that id. Setting fcval copies into the typed property, and
 * setting timeValue copies the typed properties back into fcval. The id list, its properties and
 * the type map come once from the CustomProjectFieldsListBean singleton.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.backingbean.BaseBackingBean;
import com.md.mdcms.backingbean.CustomProjectFieldsListBean;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.DateTimeHelper;

import java.util.List;
import java.util.Map;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

/**
 * Kept for the life of the view, so the filter fields and typed values survive postbacks of the
 * same page.
 */
@ManagedBean(name = RW0001BackingBeanManager.BEAN_NAME)
@ViewScoped
public class RW0001BackingBeanManager extends MdBackingBean {

	private static final long serialVersionUID = 1L;
	
	public static final String BEAN_NAME = "RW0001BackingBean";

	private StringField fuser;
	private StringField fagp;
	private StringField frloc;
	private NumberField frfp;
	private StringField figrp;
	private StringField finus;
	private StringField fproj;
	private StringField fdsc;
	private StringField fsts;
	private StringField fpri;
	private StringField fedtf;
	private StringField fedtt;
	private StringField fcval;
	private StringField fcfldp;

	/**
	 * These three are filled only by initCustomProjectFields and are read-only afterwards; the
	 * list feeds the custom field selector in the view.
	 */
	private List<SelectItem> customFieldsList;
	private String customFieldListProperties;

	/**
	 * Keyed by the value of fcfldp; each entry is a "type;size" string, e.g. "N;07002".
	 */
	private Map<String, String> idToTypeMap;

	private StringField pproj;
	private StringField mdproj;
	private StringField mmdsc;
	private StringField mdagp;
	private StringField mmuser;
	private StringField mmsts;
	private StringField mmpri;
	private StringField mmedat;

	/**
	 * One holder per custom field type; only the holder that matches the selected type is read or
	 * written by the conversions.
	 */
	private String textValue;
	private int numberValue;
	private double amountValue;
	private boolean booleanValue;
	private String dateValue;
	private String timeValue;

	public RW0001BackingBeanManager()

	{
		// Login check, loading the custom field lists and create() run while holding the lock on
		// BaseBackingBean.class. The lists are loaded first, as create() fills fcval through
		// setFcval, which needs them. When the login check fails, only gotoLogin() runs and nothing
		// else is initialised.
		synchronized (BaseBackingBean.class) {
			if (loginCheckSuccessfull()) {

				initCustomProjectFields();
				create();
			} else
				gotoLogin();
		}
	} 

	/**
	 * Loads only while customFieldsList is null, so a second call keeps the lists already held;
	 * all three values come from the same singleton instance.
	 */
	private void initCustomProjectFields() {
		if (customFieldsList == null) {
			customFieldsList = CustomProjectFieldsListBean.getInstance().getSelectItemsList();
			customFieldListProperties = CustomProjectFieldsListBean.getInstance().getCustomFieldListProperties();
			idToTypeMap = CustomProjectFieldsListBean.getInstance().getIdToTypeMap();
		}
	}

	/**
	 * Each field must already be non-null here. Using setHtml on the field objects bypasses
	 * setFcval, so no type conversion runs while clearing. frfp is a NumberField and is cleared
	 * through setValue instead.
	 */
	public String reset() {
		String emptyString = "";

		fuser.setHtml(emptyString);
		fagp.setHtml(emptyString);
		frloc.setHtml(emptyString);
		frfp.setValue(emptyString);
		figrp.setHtml(emptyString);
		finus.setHtml(emptyString);
		fproj.setHtml(emptyString);
		fdsc.setHtml(emptyString);
		fsts.setHtml(emptyString);
		fpri.setHtml(emptyString);
		fedtf.setHtml(emptyString);
		fedtt.setHtml(emptyString);
		fcfldp.setHtml(emptyString);
		fcval.setHtml(emptyString);

		// The outcome of the REFRESH button press is returned as the navigation result.
		return btnPress("REFRESH");
	}

	/**
	 * Storing the id converts nothing by itself; setFcval reads fcfldp, so the new id must be in
	 * place before fcval is set for the new type to apply.
	 */
	public void setFcfldp(StringField fcfldp) {
		this.fcfldp = fcfldp;
	}

	/**
	 * The value is stored first, because setCustomFieldValueForInput reads it through fcval.
	 */
	public void setFcval(StringField fcval) {
		this.fcval = fcval;
		setCustomFieldValueForInput();
	}

	/**
	 * After storing, fcval is rebuilt from whichever typed value the selected type picks, so for a
	 * non-time type fcval receives that type's value rather than the time.
	 */
	public void setTimeValue(String timeValue) {
		this.timeValue = timeValue;
		setCustomFieldValueForOutput();
	}
	// Type entry has the form "<type>;<size>", decimals start at index 3 of the size
	private void setCustomFieldValueForOutput() {
		// fcfldp and idToTypeMap must be non-null; an id absent from the map gives null and falls
		// into the emptying branch below.
		String selectedTypeSizeString = idToTypeMap.get(fcfldp.getValue());
		// A missing entry or an entry of just ";" carries no type or size. fcval is emptied in that case.
		if (selectedTypeSizeString == null || selectedTypeSizeString.trim().equals(";")) {
			fcval.setValue("");
		} else {
		// The part after ';' must exist and be at least three characters long with digits from
		// index 3 on. For "N;07002" the type is "N", the size is "07002" and decimal is "02".
		String[] selTypeSizeSplit = selectedTypeSizeString.split(";");
		String selectedType = selTypeSizeSplit[0];
		String selectedSize = selTypeSizeSplit[1];
		String decimal = selectedSize.substring(3);
		if (selectedType != null) {
			if (selectedType.equals("A")) {
				fcval.setValue(getTextValue());
			} 
			else if (selectedType.equals("N")) {
				// A positive decimal count selects the double amountValue, otherwise the int
				// numberValue: "02" parses to 2 and gives amountValue, while "00" gives
				// numberValue.
				if (Integer.parseInt(decimal) > 0)
					fcval.setValue(getAmountValue());
				else 
					fcval.setValue(getNumberValue());
			} 
			else if (selectedType.equals("B")) {
				fcval.setValue(getBooleanValue());
			} 
			else if (selectedType.equals("D")) {
				fcval.setValue(getDateValue());
			} 
			else if (selectedType.equals("T")) {
				// The time held in its entered form is stored in fcval in the internal form
				// produced by DateTimeHelper.
				fcval.setValue(DateTimeHelper.convertTimeToIntern(getTimeValue()));
			}
		}}
	}

	/**
	 * This is the mirror of the output conversion. The ";" check is not trimmed here, and a type
	 * letter other than A, N, B, D or T leaves every typed value unchanged.
	 */
	private void setCustomFieldValueForInput() {
		String selectedTypeSizeString = idToTypeMap.get(fcfldp.getValue());
		if (selectedTypeSizeString != null && !selectedTypeSizeString.equals(";")) {
		String[] selTypeSizeSplit = selectedTypeSizeString.split(";");
		String selectedType = selTypeSizeSplit[0];
		String selectedSize = selTypeSizeSplit[1];
		String decimal = selectedSize.substring(3);
		if (selectedType != null) {
			if (selectedType.equals("A")) {
				setTextValue(fcval.getValue());
			} 
			else if (selectedType.equals("N") && !fcval.getValue().trim().isEmpty()) {
				// A blank fcval leaves the typed values as they are. Double.valueOf and
				// Integer.valueOf throw NumberFormatException when fcval is other non-numeric text.
				if (Integer.parseInt(decimal) > 0)
					setAmountValue(Double.valueOf(fcval.getValue()));
				else 
					setNumberValue(Integer.valueOf(fcval.getValue()));
			} 
			else if (selectedType.equals("B")) {
				// Boolean.valueOf yields true only for "true" in any letter case; any other text,
				// including empty, gives false.
				setBooleanValue(Boolean.valueOf(fcval.getValue()));
			} 
			else if (selectedType.equals("D")) {
				setDateValue(fcval.getValue());
			} 
			else if (selectedType.equals("T")) {
				// Going through setTimeValue also triggers the output conversion, so fcval is
				// rewritten with the internal form of the converted time.
				setTimeValue(DateTimeHelper.convertTimeToExtern(fcval.getValue(), 6));
			}
		}
	}}

	public boolean isCustomFieldsRendered() {
		// The custom field inputs show only when the list holds at least two entries; with one
		// entry or none they are hidden.
		if (customFieldsList != null && !customFieldsList.isEmpty() && customFieldsList.size() > 1)
			return true;
		return false;
	}

	public String getCustomFieldListProperties() {
		return customFieldListProperties;
	}

	public List<SelectItem> getCustomFieldList() {
		return customFieldsList;
	}

	public StringField getFuser() {
		return fuser;
	}

	public void setFuser(StringField fuser) {
		this.fuser = fuser;
	}

	public StringField getFagp() {
		return fagp;
	}

	public void setFagp(StringField fagp) {
		this.fagp = fagp;
	}

	public StringField getFrloc() {
		return frloc;
	}

	public void setFrloc(StringField frloc) {
		this.frloc = frloc;
	}

	public NumberField getFrfp() {
		return frfp;
	}

	public void setFrfp(NumberField frfp) {
		this.frfp = frfp;
	}

	public StringField getFigrp() {
		return figrp;
	}

	public void setFigrp(StringField figrp) {
		this.figrp = figrp;
	}

	public StringField getFinus() {
		return finus;
	}

	public void setFinus(StringField finus) {
		this.finus = finus;
	}

	public StringField getFproj() {
		return fproj;
	}

	public void setFproj(StringField fproj) {
		this.fproj = fproj;
	}

	public StringField getFdsc() {
		return fdsc;
	}

	public void setFdsc(StringField fdsc) {
		this.fdsc = fdsc;
	}

	public StringField getFsts() {
		return fsts;
	}

	public void setFsts(StringField fsts) {
		this.fsts = fsts;
	}

	public StringField getFpri() {
		return fpri;
	}

	public void setFpri(StringField fpri) {
		this.fpri = fpri;
	}

	public StringField getFedtf() {
		return fedtf;
	}

	public void setFedtf(StringField fedtf) {
		this.fedtf = fedtf;
	}

	public StringField getFedtt() {
		return fedtt;
	}

	public void setFedtt(StringField fedtt) {
		this.fedtt = fedtt;
	}

	public StringField getFcval() {
		return fcval;
	}

	public StringField getPproj() {
		return pproj;
	}

	public void setPproj(StringField pproj) {
		this.pproj = pproj;
	}

	public StringField getMdproj() {
		return mdproj;
	}

	public void setMdproj(StringField mdproj) {
		this.mdproj = mdproj;
	}

	public StringField getMmdsc() {
		return mmdsc;
	}

	public void setMmdsc(StringField mmdsc) {
		this.mmdsc = mmdsc;
	}

	public StringField getMdagp() {
		return mdagp;
	}

	public void setMdagp(StringField mdagp) {
		this.mdagp = mdagp;
	}

	public StringField getMmuser() {
		return mmuser;
	}

	public void setMmuser(StringField mmuser) {
		this.mmuser = mmuser;
	}

	public StringField getMmsts() {
		return mmsts;
	}

	public void setMmsts(StringField mmsts) {
		this.mmsts = mmsts;
	}

	public StringField getMmpri() {
		return mmpri;
	}

	public void setMmpri(StringField mmpri) {
		this.mmpri = mmpri;
	}

	public StringField getMmedat() {
		return mmedat;
	}

	public void setMmedat(StringField mmedat) {
		this.mmedat = mmedat;
	}

	public String getTextValue() {
		return textValue;
	}

	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}

	/**
	 * Starts at 0 and stays 0 until an integer-type custom value has been parsed.
	 */
	public int getNumberValue() {
		return numberValue;
	}

	public void setNumberValue(int numberValue) {
		this.numberValue = numberValue;
	}

	public double getAmountValue() {
		return amountValue;
	}

	public void setAmountValue(double amountValue) {
		this.amountValue = amountValue;
	}

	public boolean getBooleanValue() {
		return booleanValue;
	}

	public void setBooleanValue(boolean booleanValue) {
		this.booleanValue = booleanValue;
	}

	public String getDateValue() {
		return dateValue;
	}

	public void setDateValue(String dateValue) {
		this.dateValue = dateValue;
	}

	/**
	 * Read by the output conversion for type "T"; the setter above also triggers that conversion.
	 */
	public String getTimeValue() {
		return timeValue;
	}

	public StringField getFcfldp() {
		return fcfldp;
	}
}
