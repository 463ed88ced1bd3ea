/*
 * Backs the RW0024 view. It holds the screen's StringField and NumberField values, a set of filter
 * fields and one custom task field whose value is converted between the text in fcval and a typed
 * value field. Construction checks the login, loads the custom field list, properties and
 * id-to-type map from CustomTaskFieldsListBean, registers two grid beans under SFL01 and SFLDSC,
 * turns on multi-grid mode and calls create(); a failed check calls gotoLogin() instead. The
 * custom field conversion depends on call order: fcfldt selects an id, whose "type;size" entry in
 * idToTypeMap picks the conversion, then setFcval turns fcval's text into a typed value and
 * setTimeValue turns the typed value back into fcval. reset() empties the filters and triggers a
 * refresh, and getText/setText move multi-line text between one string and the mdline/mdlbrk bean
 * list.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.backingbean.ApplicationConfigurationBean;
import com.md.mdcms.backingbean.CustomTaskFieldsListBean;
import com.md.mdcms.bean.Bean;
import com.md.mdcms.cms.bean.RW0024BackingBean;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.DateTimeHelper;
import com.md.mdcms.util.MdUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

/*
 * RW0024 View Backing Bean
 *
 */
@ManagedBean(name = RW0024BackingBeanManager.BEAN_NAME)
@ViewScoped
public class RW0024BackingBeanManager extends MdBackingBean {

    private static final long serialVersionUID = 1L;
    public static final String BEAN_NAME = "RW0024BackingBean";

    //gridForListRender of Backing Beans
    private RW0024BackingBeanManager rw0024BackingBeanManager;
    /**
     * This field and the one above are the two grid beans created in initBackingBeans. The one
     * above holds an instance of this class built with the boolean constructor, so that instance
     * runs no login check and no set-up of its own.
     */
    private RW00222BackingBeanManager rw00222BackingBeanManager;

    /*
     *  fields
     */
    private StringField mdproj;
    private StringField mmdsc;
    private NumberField mdtask;
    /**
     * fuser through frfp are the filter fields that reset() empties through setValue before it
     * refreshes.
     */
    private StringField fuser;
    private StringField ftskt;
    private StringField fagp;
    private StringField frloc;
    private StringField ftsks;
    private StringField firef;
    private StringField fdesc;
    private StringField fagrp;
    private StringField fausr;
    private StringField ftstg;
    private StringField ftstu;
    private StringField fpri;
    private NumberField frfp;
    /**
     * fcval carries the custom field's value as text, and fcfldt holds the id of the selected
     * custom field, which is the key looked up in idToTypeMap.
     */
    private StringField fcval;
    private StringField fcfldt;

    /**
     * Select items for choosing a custom field; null until initCustomTaskFields loads them from
     * CustomTaskFieldsListBean.
     */
    private List<SelectItem> customFieldsList;
    private String customFieldListProperties;
    /**
     * Maps a custom field id to a "type;size" string. It must be non-null before either conversion
     * method runs, because both call get on it without a check.
     */
    private Map<String, String> idToTypeMap;

    /*
     *  fields
     */
    private NumberField pstsk;
    private StringField mdstsk;
    private StringField mddued;
    private StringField mdpri;
    private StringField mdtsks;
    private StringField mdtskt;
    private StringField mdassn;
    private StringField mddsc1;
    private StringField mddsc2;
    private StringField mdlbrk;

    /**
     * Typed forms of the custom field value, one per field type: text for A, number or amount for
     * N, boolean for B, and date and time strings for D and T. The primitives start at 0, 0.0 and
     * false, so an output conversion that runs before any input writes those defaults into fcval.
     */
    private String textValue;
    private int numberValue;
    private double amountValue;
    private boolean booleanValue;
    private String dateValue;
    private String timeValue;

    /*
     * Constructor
     */
    public RW0024BackingBeanManager(boolean subView) {

    }

    /*
     * Constructor
     */
    public RW0024BackingBeanManager() {
        // Set-up runs only after a successful login check. The order puts the custom field data,
        // the grid map and the multi-grid flag in place before create() is called.
        if (loginCheckSuccessfull()) {
            initCustomTaskFields();
            initBackingBeans();
            setMultiGrid(true);
            create();
        } else {
            gotoLogin();
        }
    }

    /*
     * Initialize Custom Fields List
     */
    private void initCustomTaskFields() {
        // The three values are fetched together, only while customFieldsList is still null; the
        // properties and the map are not checked separately.
        if (customFieldsList == null) {
            customFieldsList = CustomTaskFieldsListBean.getInstance().getSelectItemsList();
            customFieldListProperties = CustomTaskFieldsListBean.getInstance().getCustomFieldListProperties();
            idToTypeMap = CustomTaskFieldsListBean.getInstance().getIdToTypeMap();
        }
    }

    /*
     * Initialize BackingBeans for RW0024BackingBeanManager and RW00222BackingBeanManager
     */
    private void initBackingBeans() {
        // The boolean constructor is used here because the no-argument one would run
        // initBackingBeans again for every new instance, without end. The sub instance gets no
        // grids and no custom field data.
        rw0024BackingBeanManager = new RW0024BackingBeanManager(true);
        rw00222BackingBeanManager = new RW00222BackingBeanManager();
        // A new Hashtable replaces any inherited grids map. Hashtable rejects null keys and
        // values, so both beans must exist before they are put.
        grids = new Hashtable<>();
        grids.put("SFL01", rw0024BackingBeanManager);
        grids.put("SFLDSC", rw00222BackingBeanManager);
    }

    /**
     * The filter fields are cleared through setValue, while fcfldt and fcval are cleared through
     * setHtml. The REFRESH button press is triggered only after all of them are empty, and its
     * outcome is returned as the action result. Every field used here must already be set, or a
     * NullPointerException is thrown.
     */
    public String reset() {
        String emptyString = "";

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
        fpri.setValue(emptyString);
        frfp.setValue(emptyString);
        fcfldt.setHtml(emptyString);
        fcval.setHtml(emptyString);

        return btnPress("REFRESH");
    }

    /**
     * Only stores the field and does no conversion. It must be set before fcval, because setFcval
     * looks up the type by fcfldt's current value.
     */
    public void setFcfldt(StringField fcfldt) {
        this.fcfldt = fcfldt;
    }

    /**
     * Each assignment of fcval also converts its text into the typed value field that matches the
     * selected custom field's type.
     */
    public void setFcval(StringField fcval) {
        this.fcval = fcval;
        setCustomFieldValueForInput();
    }

    /**
     * Storing the time also rebuilds fcval from the typed value of the selected type, so this
     * setter writes back into fcval.
     */
    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
        setCustomFieldValueForOutput();
    }

    /*
     * Set Custom Field Value, based on selected Field Type, into fcval,
     * remove format problems
     */
    private void setCustomFieldValueForOutput() {
        // Entries in idToTypeMap have the form "type;size". The size from index 3 onward is the
        // decimal count. For example, "N;0092" gives type N and decimal "2", so the value is
        // handled as an amount.
        String selectedTypeSizeString = idToTypeMap.get(fcfldt.getValue());

        // A missing entry or an entry of just ";" means the field has no type, so the value is
        // emptied.
        if (selectedTypeSizeString == null || selectedTypeSizeString.trim().equals(";")) {
            fcval.setValue("");
            return;
        }

        // The entry must hold a size part after the semicolon that is at least three characters
        // long. For example, "A;0050" splits into "A" and "0050", and substring(3) yields "0".
        String[] selTypeSizeSplit = selectedTypeSizeString.split(";");
        String selectedType = selTypeSizeSplit[0];
        String selectedSize = selTypeSizeSplit[1];
        String decimal = selectedSize.substring(3);

        // A type letter other than A, N, B, D or T leaves fcval unchanged.
        if (selectedType != null) {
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
                // timeValue keeps the external form, and it is converted to the internal form only
                // here.
                fcval.setValue(DateTimeHelper.convertTimeToIntern(getTimeValue()));
            }

        }

    }

    /*
     * Set Custom Field Value, based on selected Field Type proper GUI Element, for user input
     */
    private void setCustomFieldValueForInput() {
        // The type is read the same way as on the output path. With no entry, or an entry of
        // exactly ";", the method returns early and every typed value stays as it was.
        String selectedTypeSizeString = idToTypeMap.get(fcfldt.getValue());

        if (selectedTypeSizeString == null || selectedTypeSizeString.equals(";")) {
            return;
        }

        String[] selTypeSizeSplit = selectedTypeSizeString.split(";");
        String selectedType = selTypeSizeSplit[0];
        String selectedSize = selTypeSizeSplit[1];
        String decimal = selectedSize.substring(3);

        if (selectedType != null) {
            if (selectedType.equals("A")) {
                // For type A the text is copied unchanged, blanks included.
                setTextValue(fcval.getValue());
            } else if (selectedType.equals("N") && !fcval.getValue().trim().isEmpty()) {
                if (Integer.parseInt(decimal) > 0) {
                    // A blank fcval is skipped; other text must be a parseable number, or
                    // NumberFormatException is thrown. For zero decimals an integer string is
                    // required, so "5.0" fails.
                    setAmountValue(Double.valueOf(fcval.getValue()));
                } else {
                    // With the entry "N;0050" the decimal part is "0", so an fcval of "42" becomes
                    // a numberValue of 42.
                    setNumberValue(Integer.valueOf(fcval.getValue()));
                }
            } else if (selectedType.equals("B")) {
                // Boolean.valueOf gives true only for "true" in any letter case; any other text,
                // including a blank, gives false.
                setBooleanValue(Boolean.valueOf(fcval.getValue()));
            } else if (selectedType.equals("D")) {
                setDateValue(fcval.getValue());
            } else if (selectedType.equals("T")) {
                // setTimeValue also runs the output conversion, so for type T fcval is rewritten
                // at once in internal form from the converted time.
                setTimeValue(DateTimeHelper.convertTimeToExtern(fcval.getValue(), 6));
            }
        }
    }

    /*
     * render Custom Field List only if there is more than one entry
     */
    public boolean isCustomFieldsRendered() {
        // For example, a list with one entry gives false, and a list with two entries gives true.
        if (customFieldsList == null || customFieldsList.isEmpty() || customFieldsList.size() <= 1) {
            return false;
        }
        return true;
    }

    /*
     * Getter
     */
    public String getCustomFieldListProperties() {
        return customFieldListProperties;
    }

    /*
     * Getter
     */
    public List<SelectItem> getCustomFieldList() {
        return customFieldsList;
    }

    /*
     * Text content built from the mdline/mdlbrk list
     */
    public String getText() {
        // Builds one string from the bean list through its mdline and mdlbrk properties.
        return MdUtil.extractText(this, "mdline", "mdlbrk");
    }

    /*
     * Text content split into the mdline/mdlbrk list
     */
    public void setText(String text) {
        // text must not be null, because it is trimmed first. The whole list is then replaced by
        // new beans of the RW0024BackingBean class.
        String className = RW0024BackingBean.class.getName();
        text = text.trim();

        List<Bean> beans = MdUtil.injectText(text, className, "mdline", "mdlbrk");
        setList(beans);
    }

    public String getMdirefColHeader() {
        return this.getIrefText();
    }

    /*
     * Retrieve label for field firef, try first
     * to fetch this from application configuration bean
     */
    public String getFirefLabel() {
        return this.getIrefText();
    }

    /**
     * Returns the iref label from the application configuration when it is non-null and non-empty,
     * and otherwise firef's own label, which requires firef to be set. The column header and the
     * filter label both use this method, so they always show the same text.
     */
    private String getIrefText() {
        String colHeader = ApplicationConfigurationBean.getInstance().getIref();
        if (colHeader != null && !"".equals(colHeader)) {
            return colHeader;
        }
        return firef.getLabel();
    }

    /*
     * getter/setter
     */
    public StringField getMdproj() {
        return mdproj;
    }

    public void setMdproj(StringField mdproj) {
        this.mdproj = mdproj;
    }

    /*
     * getter/setter
     */
    public StringField getMmdsc() {
        return mmdsc;
    }

    public void setMmdsc(StringField mmdsc) {
        this.mmdsc = mmdsc;
    }

    /*
     * getter/setter
     */
    public NumberField getMdtask() {
        return mdtask;
    }

    public void setMdtask(NumberField mdtask) {
        this.mdtask = mdtask;
    }

    /*
     * getter/setter
     */
    public StringField getFuser() {
        return fuser;
    }

    public void setFuser(StringField fuser) {
        this.fuser = fuser;
    }

    /*
     * getter/setter
     */
    public StringField getFtskt() {
        return ftskt;
    }

    public void setFtskt(StringField ftskt) {
        this.ftskt = ftskt;
    }

    /*
     * getter/setter
     */
    public StringField getFagp() {
        return fagp;
    }

    public void setFagp(StringField fagp) {
        this.fagp = fagp;
    }

    /*
     * getter/setter
     */
    public StringField getFrloc() {
        return frloc;
    }

    public void setFrloc(StringField frloc) {
        this.frloc = frloc;
    }

    /*
     * getter/setter
     */
    public StringField getFtsks() {
        return ftsks;
    }

    public void setFtsks(StringField ftsks) {
        this.ftsks = ftsks;
    }

    /*
     * getter/setter
     */
    public StringField getFiref() {
        return firef;
    }

    public void setFiref(StringField firef) {
        this.firef = firef;
    }

    /*
     * getter/setter
     */
    public StringField getFdesc() {
        return fdesc;
    }

    public void setFdesc(StringField fdesc) {
        this.fdesc = fdesc;
    }

    /*
     * getter/setter
     */
    public StringField getFagrp() {
        return fagrp;
    }

    public void setFagrp(StringField fagrp) {
        this.fagrp = fagrp;
    }

    /*
     * getter/setter
     */
    public StringField getFausr() {
        return fausr;
    }

    public void setFausr(StringField fausr) {
        this.fausr = fausr;
    }

    /*
     * getter/setter
     */
    public StringField getFtstg() {
        return ftstg;
    }

    public void setFtstg(StringField ftstg) {
        this.ftstg = ftstg;
    }

    /*
     * getter/setter
     */
    public StringField getFtstu() {
        return ftstu;
    }

    public void setFtstu(StringField ftstu) {
        this.ftstu = ftstu;
    }

    /*
     * getter/setter
     */
    public StringField getFpri() {
        return fpri;
    }

    public void setFpri(StringField fpri) {
        this.fpri = fpri;
    }

    /*
     * getter/setter
     */
    public NumberField getFrfp() {
        return frfp;
    }

    public void setFrfp(NumberField frfp) {
        this.frfp = frfp;
    }

    /*
     * Getter
     */
    public Map<String, String> getIdToTypeMap() {
        return idToTypeMap;
    }

    /*
     * Setter
     */
    public void setIdToTypeMap(Map<String, String> idToTypeMap) {
        // Replacing the map changes which type both conversions find for fcfldt's id.
        this.idToTypeMap = idToTypeMap;
    }

    /*
     * getter/setter
     */
    public NumberField getPstsk() {
        return pstsk;
    }

    public void setPstsk(NumberField pstsk) {
        this.pstsk = pstsk;
    }

    /*
     * getter/setter
     */
    public StringField getMdstsk() {
        return mdstsk;
    }

    public void setMdstsk(StringField mdstsk) {
        this.mdstsk = mdstsk;
    }

    /*
     * getter/setter
     */
    public StringField getMddued() {
        return mddued;
    }

    public void setMddued(StringField mddued) {
        this.mddued = mddued;
    }

    /*
     * getter/setter
     */
    public StringField getMdpri() {
        return mdpri;
    }

    public void setMdpri(StringField mdpri) {
        this.mdpri = mdpri;
    }

    /*
     * getter/setter
     */
    public StringField getMdtsks() {
        return mdtsks;
    }

    public void setMdtsks(StringField mdtsks) {
        this.mdtsks = mdtsks;
    }

    /*
     * getter/setter
     */
    public StringField getMdtskt() {
        return mdtskt;
    }

    public void setMdtskt(StringField mdtskt) {
        this.mdtskt = mdtskt;
    }

    /*
     * getter/setter
     */
    public StringField getMdassn() {
        return mdassn;
    }

    public void setMdassn(StringField mdassn) {
        this.mdassn = mdassn;
    }

    /*
     * getter/setter
     */
    public StringField getMddsc1() {
        return mddsc1;
    }

    public void setMddsc1(StringField mddsc1) {
        this.mddsc1 = mddsc1;
    }

    /*
     * getter/setter
     */
    public StringField getMddsc2() {
        return mddsc2;
    }

    public void setMddsc2(StringField mddsc2) {
        this.mddsc2 = mddsc2;
    }

    /*
     * getter/setter
     */
    public StringField getMdlbrk() {
        return mdlbrk;
    }

    public void setMdlbrk(StringField mdlbrk) {
        this.mdlbrk = mdlbrk;
    }

    /*
     * getter/setter
     */
    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    /*
     * getter/setter
     */
    public int getNumberValue() {
        return numberValue;
    }

    public void setNumberValue(int numberValue) {
        this.numberValue = numberValue;
    }

    /*
     * getter/setter
     */
    public double getAmountValue() {
        return amountValue;
    }

    public void setAmountValue(double amountValue) {
        this.amountValue = amountValue;
    }

    /*
     * getter/setter
     */
    public boolean isBooleanValue() {
        return booleanValue;
    }

    public void setBooleanValue(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    /*
     * getter/setter
     */
    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    /*
     * getter/setter
     */
    public StringField getFcval() {
        return fcval;
    }

    /*
     * getter/setter
     */
    public StringField getFcfldt() {
        return fcfldt;
    }

    /*
     * getter/setter
     */
    public String getTimeValue() {
        return timeValue;
    }

    /*
     * getter/setter
     */
    public RW0024BackingBeanManager getRw0024BackingBeanManager() {
        return rw0024BackingBeanManager;
    }

    /*
     * getter/setter
     */
    public void setRw0024BackingBeanManager(
            RW0024BackingBeanManager rw0024BackingBeanManager) {
        this.rw0024BackingBeanManager = rw0024BackingBeanManager;
    }

    /*
     * getter/setter
     */
    public RW00222BackingBeanManager getRw00222BackingBeanManager() {
        return rw00222BackingBeanManager;
    }

    /*
     * getter/setter
     */
    public void setRw00222BackingBeanManager(
            RW00222BackingBeanManager rw00222BackingBeanManager) {
        this.rw00222BackingBeanManager = rw00222BackingBeanManager;
    }

} //RW0024BackingBeanManager
