/*
 * Backs a view-scoped JSF task list page, holding filter inputs, view column fields and a
 * custom-field filter in which fcfldt names the custom field and fcval holds its value. The
 * constructor runs a login check, loads the custom-field catalogue once and calls create(); if the
 * check fails it calls gotoLogin(). Custom values pass through per-type holders. setFcval parses
 * the text in fcval into the holder that matches the field's type, and setTimeValue copies that
 * holder back into fcval. Both look up the type in idToTypeMap by fcfldt's value, so fcfldt and
 * the map must be set before either setter runs.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.backingbean.ApplicationConfigurationBean;
import com.md.mdcms.backingbean.CustomTaskFieldsListBean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.DateTimeHelper;

import java.util.List;
import java.util.Map;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

@ManagedBean(name = "RW0023BackingBean")
@ViewScoped
public class RW0023BackingBeanManager extends MdBackingBean {

	private static final long serialVersionUID = 1L;

	public static final String BEAN_NAME = "RW0023BackingBean";

	// FILTER FIELDS
	private StringField fproj;
	private StringField fpri; // priority
	private StringField fuser; // user
	private StringField ftskt; // task title
	private StringField fagp;
	private StringField frloc; // location
	private StringField ftsks; // status
	private StringField firef; // external ref. no.
	private StringField fdesc; // task description 1st line
	private StringField fagrp; // agency group
	private StringField fausr; // assigned user
	private StringField ftstg; // earliest start date
	private StringField ftstu; // latest start date
	private NumberField frfp; // time provided

	private CheckboxField fstsk; // same task titles

	// custom fields
	private StringField fcval; // custom value
	/**
	 * Its value is the key looked up in idToTypeMap by both conversion methods.
	 */
	private StringField fcfldt; // name of custom field

	/**
	 * Dropdown options for the custom field filter; null means not loaded yet, which is what
	 * initCustomTaskFields tests.
	 */
	private List<SelectItem> customFieldsList;
	private String customFieldListProperties;
	/**
	 * Maps a custom field id to a "type;size" string; the letters A, N, B, D and T are handled,
	 * and the size text from index 3 onward is read as a count of decimals.
	 */
	private Map<String, String> idToTypeMap;

	private StringField pdued; // project due date

	// MDVIEW FIELDS
	private StringField mddued; // due date
	private StringField mdpri; // priority
	private StringField mdproj; // project no.
	private StringField mdtask; // task no.
	private StringField mdstsk; // same task title
	private StringField mdtsks; // status
	private StringField mdtskt; // task title
	private StringField mddsc1; // task description 1st line
	private StringField mddsc2; // task description rest
	private StringField mdassn; // assigned user
	private StringField mdiref; // external ref. no.

	// TOOLTIP OUTPUT FIELDS
	private String textValue;
	private int numberValue;
	private double amountValue;
	private boolean booleanValue;
	private String dateValue;
	private String timeValue;

	public RW0023BackingBeanManager() {
		super();

		// The login check and the catalogue load run under a lock on the class, so constructions
		// in parallel requests pass through this section one at a time.
		synchronized (RW0023BackingBeanManager.class) {
			if (loginCheckSuccessfull()) {
				initCustomTaskFields();

				create();
			} else {
				gotoLogin();
			}
		}
	}

	/**
	 * Takes the options, the properties string and the id-to-type map from the
	 * CustomTaskFieldsListBean singleton; once customFieldsList is set, repeat calls do nothing.
	 */
	private void initCustomTaskFields() {
		if (customFieldsList == null) {
			customFieldsList = CustomTaskFieldsListBean.getInstance().getSelectItemsList();
			customFieldListProperties = CustomTaskFieldsListBean.getInstance().getCustomFieldListProperties();
			idToTypeMap = CustomTaskFieldsListBean.getInstance().getIdToTypeMap();
		}
	}

	/**
	 * Blanks every filter input and unticks the same-title checkbox, then returns the outcome of
	 * btnPress("REFRESH"); pdued and the md view fields stay as they are, and the custom field
	 * pair is cleared through setHtml, not setValue.
	 */
	public String reset() {
		String emptyString = "";

		fproj.setValue(emptyString);
		fpri.setValue(emptyString);
		fuser.setValue(emptyString);
		ftskt.setValue(emptyString);
		fagp.setValue(emptyString);
		frloc.setValue(emptyString);
		ftsks.setValue(emptyString);
		firef.setValue(emptyString);
		fdesc.setValue(emptyString);
		fagrp.setValue(emptyString);
		fausr.setValue(emptyString);
		ftstg.setValue(emptyString);
		ftstu.setValue(emptyString);
		frfp.setValue(emptyString);
		fstsk.setValue(false);
		fcfldt.setHtml(emptyString);
		fcval.setHtml(emptyString);

		return btnPress("REFRESH");
	}

	public void setFcfldt(StringField fcfldt) {
		this.fcfldt = fcfldt;
	}

	/**
	 * Storing fcval at once pushes its text into the typed holder, so fcfldt must already hold the
	 * chosen field id; for a time field this calls setTimeValue, which writes the converted time
	 * back into fcval.
	 */
	public void setFcval(StringField fcval) {
		this.fcval = fcval;
		setCustomFieldValueForInput();
	}

	/**
	 * Besides storing the time, this recomputes fcval from the holder of the selected field's
	 * type, whatever that type is, not only for time fields.
	 */
	public void setTimeValue(String timeValue) {
		this.timeValue = timeValue;
		setCustomFieldValueForOutput();
	}

	/**
	 * For A, D or T it copies the text, the date or the converted time; for N it takes amountValue
	 * when the decimal count is above zero and numberValue otherwise; for B it takes the boolean.
	 * A missing entry or a bare ";" (surrounding blanks are allowed by trim) empties fcval, and an
	 * unknown letter leaves it unchanged. Example: "N;0052" splits into "N" and "0052", and
	 * substring(3) is "2", so amountValue is used.
	 */
	private void setCustomFieldValueForOutput() {
		String selectedTypeSizeString = idToTypeMap.get(fcfldt.getValue());
		if (selectedTypeSizeString == null || selectedTypeSizeString.trim().equals(";")) {
			fcval.setValue("");
		} else {
			// Needs text on both sides of the semicolon, a size of at least three characters, and
			// an int from index 3 onward; otherwise split, substring or parseInt throws.
			String[] selTypeSizeSplit = selectedTypeSizeString.split(";");
			String selectedType = selTypeSizeSplit[0];
			String selectedSize = selTypeSizeSplit[1];
			String decimal = selectedSize.substring(3); // decimal

			if (selectedType != null) {
				if (selectedType.equals("A")) {
					fcval.setValue(getTextValue());
				} else if (selectedType.equals("N")) {
					if (Integer.parseInt(decimal) > 0)
						fcval.setValue(getAmountValue());
					else
						fcval.setValue(getNumberValue());
				} else if (selectedType.equals("B")) {
					fcval.setValue(isBooleanValue());
				} else if (selectedType.equals("D")) {
					fcval.setValue(getDateValue());
				} else if (selectedType.equals("T")) {
					fcval.setValue(DateTimeHelper.convertTimeToIntern(getTimeValue()));
				}
			}
		}
	}

	/**
	 * Parses fcval's text into the holder for the field's type; here only an exact ";" counts as
	 * no type, unlike the trimmed test on output. Example: with "N;0050" the decimal count is "0",
	 * so the input "12" is stored in numberValue as 12.
	 */
	private void setCustomFieldValueForInput() {
		String selectedTypeSizeString = idToTypeMap.get(fcfldt.getValue());
		if (selectedTypeSizeString != null && !selectedTypeSizeString.equals(";")) {
			String[] selTypeSizeSplit = selectedTypeSizeString.split(";");
			String selectedType = selTypeSizeSplit[0];
			String selectedSize = selTypeSizeSplit[1];
			String decimal = selectedSize.substring(3); // decimal

			if (selectedType != null) {
				if (selectedType.equals("A")) {
					setTextValue(fcval.getValue());
				} else if (selectedType.equals("N") && !fcval.getValue().trim().isEmpty()) {
					// Empty input is skipped; other non-numeric input throws NumberFormatException here.
					if (Integer.parseInt(decimal) > 0)
						setAmountValue(Double.valueOf(fcval.getValue()));
					else
						setNumberValue(Integer.valueOf(fcval.getValue()));
				} else if (selectedType.equals("B")) {
					// Boolean.valueOf yields true only for "true" in any letter case; any other
					// text, or null, gives false.
					setBooleanValue(Boolean.valueOf(fcval.getValue()));
				} else if (selectedType.equals("D")) {
					setDateValue(fcval.getValue());
				} else if (selectedType.equals("T")) {
					// Going through setTimeValue rather than assigning the field means fcval is
					// rewritten at once from the converted time.
					setTimeValue(DateTimeHelper.convertTimeToExtern(fcval.getValue(), 6));
				}
			}
		}
	}

	public boolean isCustomFieldsRendered() {
		// filter field "custom field no." is only rendered for input if
		// the dropdown list offers more than one option
		if (customFieldsList != null && !customFieldsList.isEmpty() && customFieldsList.size() > 1) {
			// Example: a list with one option gives false and two options give true; a null or
			// empty list fails the first checks.
			return true;
		} else {
			return false;
		}
	}

	public String getCustomFieldListProperties() {
		return customFieldListProperties;
	}

	/*
	 * Return the defined custom fields as a list of SelectItems
	 */
	public List<SelectItem> getCustomFieldList() {
		return customFieldsList;
	}

	/**
	 * The column header and the filter label both come from getIrefText, so they always show the
	 * same text.
	 */
	public String getMdirefColHeader() {
		return getIrefText();
	}

	public String getFirefLabel() {
		return getIrefText();
	}

	/**
	 * A non-empty configured label takes precedence. Otherwise the label of mdiref is used, so
	 * mdiref must be set.
	 */
	private String getIrefText() {
		String colHeader = ApplicationConfigurationBean.getInstance().getIref();
		if (colHeader == null || "".equals(colHeader)) {
			return mdiref.getLabel();
		} else {
			return colHeader;
		}
	}

	public StringField getFproj() {
		return fproj;
	}

	public void setFproj(StringField fproj) {
		this.fproj = fproj;
	}

	public StringField getFpri() {
		return fpri;
	}

	public void setFpri(StringField fpri) {
		this.fpri = fpri;
	}

	public StringField getFuser() {
		return fuser;
	}

	public void setFuser(StringField fuser) {
		this.fuser = fuser;
	}

	public StringField getFtskt() {
		return ftskt;
	}

	public void setFtskt(StringField ftskt) {
		this.ftskt = ftskt;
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

	public StringField getFtsks() {
		return ftsks;
	}

	public void setFtsks(StringField ftsks) {
		this.ftsks = ftsks;
	}

	public StringField getFiref() {
		return firef;
	}

	public void setFiref(StringField firef) {
		this.firef = firef;
	}

	public StringField getFdesc() {
		return fdesc;
	}

	public void setFdesc(StringField fdesc) {
		this.fdesc = fdesc;
	}

	public StringField getFagrp() {
		return fagrp;
	}

	public void setFagrp(StringField fagrp) {
		this.fagrp = fagrp;
	}

	public StringField getFausr() {
		return fausr;
	}

	public void setFausr(StringField fausr) {
		this.fausr = fausr;
	}

	public StringField getFtstg() {
		return ftstg;
	}

	public void setFtstg(StringField ftstg) {
		this.ftstg = ftstg;
	}

	public StringField getFtstu() {
		return ftstu;
	}

	public void setFtstu(StringField ftstu) {
		this.ftstu = ftstu;
	}

	public NumberField getFrfp() {
		return frfp;
	}

	public void setFrfp(NumberField frfp) {
		this.frfp = frfp;
	}

	public CheckboxField getFstsk() {
		return fstsk;
	}

	public void setFstsk(CheckboxField fstsk) {
		this.fstsk = fstsk;
	}

	public Map<String, String> getIdToTypeMap() {
		return idToTypeMap;
	}

	/**
	 * Replaces the map loaded at construction; both conversions read whatever map is set at the
	 * time.
	 */
	public void setIdToTypeMap(Map<String, String> idToTypeMap) {
		this.idToTypeMap = idToTypeMap;
	}

	public StringField getPdued() {
		return pdued;
	}

	public void setPdued(StringField pdued) {
		this.pdued = pdued;
	}

	public StringField getMddued() {
		return mddued;
	}

	public void setMddued(StringField mddued) {
		this.mddued = mddued;
	}

	public StringField getMdpri() {
		return mdpri;
	}

	public void setMdpri(StringField mdpri) {
		this.mdpri = mdpri;
	}

	public StringField getMdproj() {
		return mdproj;
	}

	public void setMdproj(StringField mdproj) {
		this.mdproj = mdproj;
	}

	public StringField getMdtask() {
		return mdtask;
	}

	public void setMdtask(StringField mdtask) {
		this.mdtask = mdtask;
	}

	public StringField getMdstsk() {
		return mdstsk;
	}

	public void setMdstsk(StringField mdstsk) {
		this.mdstsk = mdstsk;
	}

	public StringField getMdtsks() {
		return mdtsks;
	}

	public void setMdtsks(StringField mdtsks) {
		this.mdtsks = mdtsks;
	}

	public StringField getMdtskt() {
		return mdtskt;
	}

	public void setMdtskt(StringField mdtskt) {
		this.mdtskt = mdtskt;
	}

	public StringField getMddsc1() {
		return mddsc1;
	}

	public void setMddsc1(StringField mddsc1) {
		this.mddsc1 = mddsc1;
	}

	public StringField getMddsc2() {
		return mddsc2;
	}

	public void setMddsc2(StringField mddsc2) {
		this.mddsc2 = mddsc2;
	}

	public StringField getMdassn() {
		return mdassn;
	}

	public void setMdassn(StringField mdassn) {
		this.mdassn = mdassn;
	}

	public StringField getMdiref() {
		return mdiref;
	}

	public void setMdiref(StringField mdiref) {
		this.mdiref = mdiref;
	}

	/*****************************************
	 * Tooltip method for data type Character *
	 *****************************************/
	public String getTextValue() {
		return textValue;
	}

	/*****************************************
	 * Tooltip method for data type Character *
	 *****************************************/
	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}

	/*****************************************
	 * Tooltip method for data type Integer *
	 *****************************************/
	public int getNumberValue() {
		return numberValue;
	}

	/*****************************************
	 * Tooltip method for data type Integer *
	 *****************************************/
	public void setNumberValue(int numberValue) {
		this.numberValue = numberValue;
	}

	/*****************************************
	 * Tooltip method for data type Double *
	 *****************************************/
	public double getAmountValue() {
		return amountValue;
	}

	/*****************************************
	 * Tooltip method for data type Double *
	 *****************************************/
	public void setAmountValue(double amountValue) {
		this.amountValue = amountValue;
	}

	/*****************************************
	 * Tooltip method for data type Boolean *
	 *****************************************/
	public boolean isBooleanValue() {
		return booleanValue;
	}

	/*****************************************
	 * Tooltip method for data type Boolean *
	 *****************************************/
	public void setBooleanValue(boolean booleanValue) {
		this.booleanValue = booleanValue;
	}

	/*****************************************
	 * Tooltip method for data type Date *
	 *****************************************/
	public String getDateValue() {
		return dateValue;
	}

	/*****************************************
	 * Tooltip method for data type Date *
	 *****************************************/
	public void setDateValue(String dateValue) {
		this.dateValue = dateValue;
	}

	/**
	 * JSF reads fcval through this getter; its setter is the one that runs the input conversion.
	 */
	public StringField getFcval() {
		return fcval;
	}

	public StringField getFcfldt() {
		return fcfldt;
	}

	/**
	 * setTimeValue is the only way to change this value, and it always triggers the recomputation
	 * of fcval.
	 */
	public String getTimeValue() {
		return timeValue;
	}
}
