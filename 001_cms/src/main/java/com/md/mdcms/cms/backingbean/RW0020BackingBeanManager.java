/*
 * Backs a view-scoped JSF screen for object RW0020: it holds the screen's fields as StringField,
 * NumberField and CheckboxField objects and handles one selectable custom task field. On
 * construction it either loads the custom field catalogue from CustomTaskFieldsListBean and then
 * calls create(), or sends the user to login. The custom field's value moves between fcval's text
 * and a typed holder (text, int, double, boolean, date or time). The holder is chosen from the
 * type entry that idToTypeMap gives for fcfldt's value. reset() clears the f-prefixed inputs and
 * then calls btnPress("REFRESH").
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

/**
 * The backing bean manager for readwrite screen for Object RW0020
 *
 */
@ManagedBean(name = "RW0020BackingBean")
@ViewScoped
public class RW0020BackingBeanManager extends MdBackingBean {

    private static final long serialVersionUID = 1L;
    public static final String BEAN_NAME = "RW0020BackingBean";

    private StringField mdproj;
    private StringField mmdsc;
    /**
     * fuser through frloc are the inputs that reset() clears; mdproj and mmdsc above are left
     * untouched by it.
     */
    private StringField fuser;
    private StringField ftskt;
    private StringField fagp;
    private StringField ftsks;
    private StringField firef;
    private StringField fdesc;
    private StringField fagrp;
    private StringField fausr;
    private StringField ftstg;
    private StringField ftstu;
    private NumberField frfp;
    private CheckboxField fstsk;
    private StringField fpri;
    private StringField frloc;
    //Custom Fields
    private StringField fcval, fcfldt;
    /**
     * Loaded from the CustomTaskFieldsListBean singleton; initCustomTaskFields tests this field
     * for null to decide whether to load.
     */
    private List<SelectItem> customFieldsList;

    private String customFieldListProperties;
    /**
     * Maps a custom field id to a "type;size" string, or to ";" when there is no type. Both
     * conversion methods read it, so it must be loaded before fcval or timeValue is set.
     */
    private Map<String, String> idToTypeMap;
    /**
     * ptask through mdstsk are not cleared by reset(); of these, only mdiref is read elsewhere in
     * this class, as the label fallback in getIrefText.
     */
    private StringField ptask;
    private StringField pdued;
    private StringField mdtask;
    private StringField mdtskt;
    private StringField mdtsks;
    private StringField mdpri;
    private StringField mddsc1;
    private StringField mddsc2;
    private StringField mdlbrk;
    private StringField mdiref;
    private StringField mddued;
    private StringField mdassn;
    private StringField mdstsk;

    public RW0020BackingBeanManager() {

        // Locks on the class object, so construction of this bean runs one instance at a time
        // across all sessions.
        synchronized (RW0020BackingBeanManager.class) {
            if (loginCheckSuccessfull()) {
                // Custom field data is loaded before create(), so the list, properties and
                // idToTypeMap are already set when create() runs.
                initCustomTaskFields();
                create();

            } else {
                // When the login check fails, neither initCustomTaskFields nor create() runs for
                // this instance.
                gotoLogin();
            }
        }

    }

    /**
     * Copies three values from the same singleton; the null check makes repeat calls do nothing
     * once a non-null list has been stored.
     */
    @SuppressWarnings({"rawtypes"})
    private void initCustomTaskFields() {
        if (customFieldsList == null) {
            customFieldsList = CustomTaskFieldsListBean.getInstance().getSelectItemsList();
            customFieldListProperties = CustomTaskFieldsListBean.getInstance().getCustomFieldListProperties();
            idToTypeMap = CustomTaskFieldsListBean.getInstance().getIdToTypeMap();
        }

    }

    /**
     * Blanks the f-prefixed inputs and sets the checkbox to false. It clears the custom field pair
     * with setHtml rather than setValue, and returns whatever btnPress("REFRESH") returns. Every
     * field it touches must already be set.
     */
    public String reset() {

        String emptyString = "";
        fuser.setValue(emptyString);
        ftskt.setValue(emptyString);
        fagp.setValue(emptyString);
        ftsks.setValue(emptyString);
        firef.setValue(emptyString);
        fdesc.setValue(emptyString);
        fagrp.setValue(emptyString);
        fausr.setValue(emptyString);
        ftstg.setValue(emptyString);
        ftstu.setValue(emptyString);
        // frfp is a NumberField, yet it is cleared with the same empty string as the text fields.
        frfp.setValue(emptyString);
        fstsk.setValue(false);
        fpri.setValue(emptyString);
        frloc.setValue(emptyString);
        //Reset custom fields
        fcfldt.setHtml(emptyString);
        fcval.setHtml(emptyString);
        return btnPress("REFRESH");
    }

    /**
     * Only stores the field; the conversion waits for setFcval, which reads fcfldt's current value
     * to find the type.
     */
    public void setFcfldt(StringField fcfldt) {
        this.fcfldt = fcfldt;
    }

    /**
     * Stores fcval and at once parses its text into the holder for the type that fcfldt selects,
     * so fcfldt and idToTypeMap must already be set.
     */
    public void setFcval(StringField fcval) {
        this.fcval = fcval;
        setCustomFieldValueForInput();
    }

    //Custom Fields values

    private String textValue;
    private int numberValue;
    private double amountValue;
    private boolean booleanValue;
    private String dateValue;
    private String timeValue;

    /**
     * Unlike the other holder setters, this one writes back into fcval through
     * setCustomFieldValueForOutput, which has no other caller.
     */
    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
        setCustomFieldValueForOutput();
    }

    /**
     * Copies the typed holder for the selected custom field's type into fcval. A missing map entry,
     * or one of ";" after trimming, means no type, and fcval becomes empty. Otherwise the entry is
     * "type;size", and the size from index 3 on gives the decimal count: "N;00702" has size "00702"
     * and decimals "02", which is 2.
     */
    private void setCustomFieldValueForOutput() {

        String selectedTypeSizeString = idToTypeMap.get(fcfldt.getValue());
        if (selectedTypeSizeString == null || selectedTypeSizeString.trim().equals(";")) {
            fcval.setValue("");
        } else {
            String[] selTypeSizeSplit = selectedTypeSizeString.split(";");
            String selectedType = selTypeSizeSplit[0];
            String selectedSize = selTypeSizeSplit[1];
            String decimal = selectedSize.substring(3);

            if (selectedType != null) {

                // Type letters other than A, N, B, D and T leave fcval unchanged.
                if (selectedType.equals("A")) {
                    fcval.setValue(getTextValue());

                } else if (selectedType.equals("N")) {
                    if (Integer.parseInt(decimal) > 0) {
                        fcval.setValue(getAmountValue());
                    } else {
                        fcval.setValue(getNumberValue());
                    }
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
     * Reverse of setCustomFieldValueForOutput: it parses fcval's text into the holder for the
     * selected type, and does nothing when there is no map entry or the entry is exactly ";".
     * Other entries must hold both a type and a size of at least three characters. For example,
     * "N;00500" gives decimals "00", so a value of "42" goes through Integer.valueOf into
     * numberValue.
     */
    private void setCustomFieldValueForInput() {

        String selectedTypeSizeString = idToTypeMap.get(fcfldt.getValue());
        if (selectedTypeSizeString != null && !selectedTypeSizeString.equals(";")) {

            String[] selTypeSizeSplit = selectedTypeSizeString.split(";");
            String selectedType = selTypeSizeSplit[0];
            String selectedSize = selTypeSizeSplit[1];
            String decimal = selectedSize.substring(3);

            if (selectedType != null) {

                if (selectedType.equals("A")) {
                    setTextValue(fcval.getValue());
                } else if (selectedType.equals("N") && !fcval.getValue().trim().isEmpty()) {
                    if (Integer.parseInt(decimal) > 0) {
                        // A blank fcval value is skipped above; other non-numeric text throws here.
                        setAmountValue(Double.valueOf(fcval.getValue()));
                    } else {
                        setNumberValue(Integer.valueOf(fcval.getValue()));
                    }
                } else if (selectedType.equals("B")) {
                    // Boolean.valueOf gives true only for "true" in any letter case; any other
                    // text gives false.
                    setBooleanValue(Boolean.valueOf(fcval.getValue()));
                } else if (selectedType.equals("D")) {
                    setDateValue(fcval.getValue());
                } else if (selectedType.equals("T")) {

                    // setTimeValue then runs setCustomFieldValueForOutput, which sets fcval again
                    // from convertTimeToIntern of this converted value.
                    setTimeValue(DateTimeHelper.convertTimeToExtern(fcval.getValue(), 6));

                }

            }
        }

    }

    /**
     * Returns true only when the list holds at least two entries; a null, empty or single-entry
     * list gives false.
     */
    public boolean isCustomFieldsRendered() {
        if (customFieldsList == null || customFieldsList.isEmpty() || customFieldsList.size() <= 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * this is for xhtml
     */
    public String getCustomFieldListProperties() {
        return customFieldListProperties;
    }

    /**
     * Returns the list stored by initCustomTaskFields, the same one that isCustomFieldsRendered
     * counts.
     */
    @SuppressWarnings({"rawtypes"})
    public List<SelectItem> getCustomFieldList() {
        return customFieldsList;
    }

    /**
     * this is for xhtml
     */
    public String getMdirefColHeader() {
        return getIrefText();
    }

    /**
     * Shares getIrefText with getMdirefColHeader, so this label and the column header follow the
     * same configured text and the same fallback.
     */
    public String getFirefLabel() {
        return getIrefText();
    }

    /**
     * Used by both the column header and the filter label. The configured text wins; if it is null
     * or empty, mdiref's label is used instead.
     */
    private String getIrefText() {
        String colHeader = ApplicationConfigurationBean.getInstance().getIref();
        if (colHeader == null || "".equals(colHeader)) {
            return mdiref.getLabel();
        }
        return colHeader;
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

    public StringField getFpri() {
        return fpri;
    }

    public void setFpri(StringField fpri) {
        this.fpri = fpri;
    }

    public StringField getFrloc() {
        return frloc;
    }

    public void setFrloc(StringField frloc) {
        this.frloc = frloc;
    }

    public Map<String, String> getIdToTypeMap() {
        return idToTypeMap;
    }

    /**
     * Replacing the map changes how both conversion methods resolve the type of fcfldt's value.
     */
    public void setIdToTypeMap(Map<String, String> idToTypeMap) {
        this.idToTypeMap = idToTypeMap;
    }

    public StringField getPtask() {
        return ptask;
    }

    public void setPtask(StringField ptask) {
        this.ptask = ptask;
    }

    public StringField getPdued() {
        return pdued;
    }

    public void setPdued(StringField pdued) {
        this.pdued = pdued;
    }

    public StringField getMdtask() {
        return mdtask;
    }

    public void setMdtask(StringField mdtask) {
        this.mdtask = mdtask;
    }

    public StringField getMdtskt() {
        return mdtskt;
    }

    public void setMdtskt(StringField mdtskt) {
        this.mdtskt = mdtskt;
    }

    public StringField getMdtsks() {
        return mdtsks;
    }

    public void setMdtsks(StringField mdtsks) {
        this.mdtsks = mdtsks;
    }

    public StringField getMdpri() {
        return mdpri;
    }

    public void setMdpri(StringField mdpri) {
        this.mdpri = mdpri;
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

    public StringField getMdlbrk() {
        return mdlbrk;
    }

    public void setMdlbrk(StringField mdlbrk) {
        this.mdlbrk = mdlbrk;
    }

    public StringField getMdiref() {
        return mdiref;
    }

    public void setMdiref(StringField mdiref) {
        this.mdiref = mdiref;
    }

    public StringField getMddued() {
        return mddued;
    }

    public void setMddued(StringField mddued) {
        this.mddued = mddued;
    }

    public StringField getMdassn() {
        return mdassn;
    }

    public void setMdassn(StringField mdassn) {
        this.mdassn = mdassn;
    }

    public StringField getMdstsk() {
        return mdstsk;
    }

    public void setMdstsk(StringField mdstsk) {
        this.mdstsk = mdstsk;
    }

    //textValue
    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    //numbervalue
    public int getNumberValue() {
        return numberValue;
    }

    public void setNumberValue(int numberValue) {
        this.numberValue = numberValue;
    }

    //amountValue
    public double getAmountValue() {
        return amountValue;
    }

    public void setAmountValue(double amountValue) {
        this.amountValue = amountValue;
    }

    //BooleanValue
    public boolean isBooleanValue() {
        return booleanValue;
    }

    public void setBooleanValue(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    //DateValue
    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public StringField getFcval() {
        return fcval;
    }

    public StringField getFcfldt() {
        return fcfldt;
    }

    /**
     * Holds the form produced by convertTimeToExtern; setCustomFieldValueForOutput converts it
     * back with convertTimeToIntern.
     */
    public String getTimeValue() {
        return timeValue;
    }


}
