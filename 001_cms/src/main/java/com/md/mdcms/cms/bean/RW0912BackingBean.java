package com.md.mdcms.cms.bean;

import com.md.mdcms.base.ApplicationHelper;
import com.md.mdcms.bean.Bean;
import com.md.mdcms.model.CheckboxField;
import com.md.mdcms.model.NumberField;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.DateTimeHelper;

/**
 * The Backing Bean for the table JSPTDIF - Table Dictionary Fields
 */
//CHECKSTYLE:OFF
public class RW0912BackingBean extends Bean {

    /**
     * The unique ID of this class. Required to maintain version compatibility
     * during serialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This holds a boxed '.'. getAmountValue compares it through charValue(), so the test is on
     * the char, not on object identity.
     */
    private static final Character _DOT = ".".charAt(0);//NOSONAR

    /** Sort sequence */
    private NumberField mdsort;// Sort sequence

    /** Name of the field */
    private StringField mdfldn;// Name of the field

    /** Description of the field. */
    private StringField mddesc;// Description of the field.

    /** Length of the field in bytes. */
    private NumberField mdfldl;// Length of the field in bytes.

    /** Type of field: A, N, L, B, D or T. */
    private StringField mdfldt;// Type of field.

    /** Number of decimal places of field */
    private NumberField mdfldd;

    /** Flag - The Password Policy can use this value */
    private CheckboxField mdusep;// Flag - The Password Policy can use this value

    /** Flag - A Security Group can use values with this flag for its own policy */
    private CheckboxField mduset;// Flag - A Security Group can use values with this flag for its own policy

    /** Field description/label */
    private StringField mdfdsc;// Field description/label

    /** The actual value of the field */
    private StringField mdfval;

    /**
     * All fields start null. The type checks and the length and format helpers dereference mdfldt,
     * mdfldl and mdfldd, so those must be set before any of them is called.
     */
    public RW0912BackingBean() {
        super();
    }

    /**
     * Convert a time field in intern format to an extern format.
     * 
     * @return String Contains the content of the time field in extern format.
     */
    public String getTimeValue() {

        // Only type "T" fields convert. Any other type, or a null or empty value, gives "".
        if (isTime()) {
            if (mdfval != null && mdfval.getValue() != null && !"".equals(mdfval.getValue())) {
                String value = mdfval.getValue();
                // Colons are stripped before conversion, so a stored "07:00:02" is passed on as
                // "070002".
                if (value.indexOf(":") != -1) {
                    value = value.replace(":", "");
                }
                return DateTimeHelper.convertTimeToExtern(value, 6);
            } else {
                return "";
            }
        } else {
            return "";
        }

    }

    /**
     * Convert a time field from an extern format to an intern format.
     * 
     * @param value Contains the content of a time field
     */
    public void setTimeValue(String value) {
        // The incoming value is written only when the field is type "T", also into an empty mdfval.
        if (isTime()) {
            if (mdfval != null) {
                mdfval.setValue(DateTimeHelper.convertTimeToIntern(value));
            }
        }
    }

    /**
     * This method returns the prefix number of digits
     * 
     * @return String Returns the prefix number of digits
     */
    public String getPrefixSize() {
        // This is the number of digits before the decimal point, e.g. length 9 with 2 decimals
        // gives "7". A value that is not a plain integer string throws NumberFormatException.
        int totalLength = Integer.parseInt(mdfldl.getValue());
        int suffixLength = Integer.parseInt(mdfldd.getValue());
        int prefixLength = totalLength - suffixLength;
        return String.valueOf(prefixLength);
    }

    /**
     * Returns the trimmed amount value of the field.
     * 
     * @return String Returns the amount value.
     */
    public String getAmountValue() {

        // A null field or value gives "". Otherwise the value comes back trimmed, e.g. " 12.50 "
        // gives "12.50", and "" or "0" return at once.
        if (mdfval != null && mdfval.getValue() != null) {
            String amount = mdfval.getValue().trim();
            if ("".equals(amount) || "0".equals(amount)) {
                return amount;
            }

            StringBuffer returnAmount = new StringBuffer();
            for (int i = 0; i < amount.length(); i++) {
                if (amount.charAt(i) == _DOT.charValue()) {
                    returnAmount.append(amount.charAt(i));
                    return amount;
                } else {
                    returnAmount.append(amount.charAt(i));
                }
            }

            return amount;
        }
        return "";

    }

    /**
     * Set the entered amount as the value of the field.
     * 
     * @param amountValue The amount value.
     */
    public void setAmountValue(Object amountValue) {
        // The object is stored as given, with no trimming or conversion. mdfval must be set first.
        mdfval.setValue(amountValue);
    }

    /**
     * This method checks if the field is text.
     * 
     * @return boolean Returns if the field is text.
     */
    public boolean isText() {
        // Type codes are matched exactly and case-sensitively, so at most one of isText, isDdl,
        // isCheckbox, isDate and isTime holds.
        if ("A".equals(mdfldt.getValue())) {
            return true;
        }
        return false;
    }

    /**
     * This method checks if the field is number.
     * 
     * @return boolean Returns if the field is number.
     */
    public boolean isNumber() {
        // "N" fields split on the decimals value. Exactly "0" makes a number and anything else an
        // amount, so for an "N" field exactly one of isNumber and isAmount is true. A null
        // decimals value throws NullPointerException.
        if ("N".equals(mdfldt.getValue()) && mdfldd.getValue().equals("0")) {
            return true;
        }
        return false;
    }

    /**
     * This method checks if the field is amount.
     * 
     * @return boolean Returns if the field is amount.
     */
    public boolean isAmount() {
        if ("N".equals(mdfldt.getValue()) && !mdfldd.getValue().equals("0")) {
            return true;
        }
        return false;
    }

    /**
     * This method checks if the field is a select box (drop down list)
     * 
     * @return boolean Returns if there with the values of the field is a select
     *         box (drop down list).
     */
    public boolean isDdl() {
        if ("L".equals(mdfldt.getValue())) {
            return true;
        }
        return false;
    }

    /**
     * This method checks if the field is a checkbox.
     * 
     * @return boolean Returns if the field is a checkbox.
     */
    public boolean isCheckbox() {
        if ("B".equals(mdfldt.getValue())) {
            return true;
        }
        return false;
    }

    /**
     * This method checks if the field is date
     * 
     * @return boolean Returns if the field is date
     */
    public boolean isDate() {
        if ("D".equals(mdfldt.getValue())) {
            return true;
        }
        return false;
    }

    /**
     * This method checks if the field is time.
     * 
     * @return boolean Returns if the field is time.
     */
    public boolean isTime() {
        if ("T".equals(mdfldt.getValue())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the amount of characters used as MaxLength property in a number
     * field.
     * 
     * @return long Returns the amount of characters used to set the property of
     *         MaxLength in a number field.
     */
    public long getMaxLengthNumber() {
        // This allows one character more than the stored length, e.g. length 7 gives 8.
        return Integer.parseInt(mdfldl.getValue()) + 1;
    }

    /**
     * Returns the amount of characters used as MaxLength property in a amount
     * field.
     * 
     * @return int Returns the amount of characters used to set the property of
     *         MaxLength in a amount field.
     */
    public int getMaxLengthAmount() {
        // This allows two characters more than the stored length, e.g. length 9 gives 11.
        return Integer.parseInt(mdfldl.getValue()) + 2;
    }

    /**
     * This method calculates the maximum value that can be entered in a number
     * field or amount field. For example; if the length of the field is 7 it
     * returns 9999999</br>
     * 
     * @return long Returns the maximum filled number for a number field or
     *         amount field
     */
    public long getMaxNumber() {
        StringBuffer maxNumber = new StringBuffer();
        // Fields that are neither number nor amount get the fixed maximum 9.
        if (!isNumber() && !isAmount()) { //Field is not a number or amount
            return 9L; //Value for the max value property of a field
        }

        // One '9' is added per length digit, e.g. 7 gives 9999999. A length of 0 gives an empty
        // string, and above 18 nines the value exceeds long range. Both make parseLong throw
        // NumberFormatException.
        for (int i = 0; i < mdfldl.getNumber(); i++) {
            maxNumber.append("9");
        }
        return Long.parseLong(maxNumber.toString());
    }

    /**
     * This method returns the format of a number field, amount field, date
     * field or time field. For number and amount fields it will generate a
     * defined amount of 9's.</br>
     * 
     * @return String Returns the format used for a number, amount, date and
     *         time field.
     */
    public String getFormat() {
        StringBuffer format = new StringBuffer();

        //Creates a format for amounts fields. For example: (9999999.99)
        if (isAmount()) {
            format.append("(");
            // This matches getPrefixSize, e.g. length 9 with 2 decimals gives seven nines, ".",
            // two nines. If decimals exceed length, no nines come before the point.
            int prefixLength = Integer.parseInt(mdfldl.getValue()) - Integer.parseInt(mdfldd.getValue());
            for (int i = 0; i < prefixLength; i++) {
                format.append("9");
            }

            format.append(".");
            for (int i = 0; i < Integer.parseInt(mdfldd.getValue()); i++) {
                format.append("9");
            }
            format.append(")");

            return format.toString();
        }

        //Creates a format for number fields. For example: (999999999)
        if (isNumber()) {
            format.append("(");
            for (int i = 0; i < Integer.parseInt(mdfldl.getValue()); i++) {
                format.append("9");
            }
            format.append(")");
            return format.toString();
        }

        if (isDate()) {
            format.append("(");
            // The date pattern comes from the current user, so the same field shows different
            // formats per user. A user bean must be available.
            format.append(ApplicationHelper.getUserBean().getMdcmsUser().getDateFormat());
            format.append(")");
            return format.toString();
        }

        if (isTime()) {
            format.append("(");
            String timeSample = "07;00;02";
            // Each ';' in the sample is replaced by the user's time separator, e.g. ":" gives
            // "(07:00:02)".
            format.append(timeSample.replace(";", ApplicationHelper.getUserBean().getMdcmsUser().getTimeSep()));
            format.append(")");
            return format.toString();
        }
        // Text, list and checkbox fields have no format hint.
        return "";

    }

    /**
     * Override Constructor: allows an instance of {@link RW0912BackingBean} to
     * be created from another instance of {@link RW0912BackingBean}
     * 
     * @param originator - The <code>RW0912BackingBean</code> instance to
     *            initialise from.
     */
    public RW0912BackingBean(RW0912BackingBean originator) {
        // This constructor assigns none of the fields declared here itself; any copying is left to
        // Bean.
        super(originator);
    }

    /**
     * @return Returns the mdsort.
     */
    public NumberField getMdsort() {
        return mdsort;
    }

    /**
     * @param mdsort The mdsort to set.
     */
    public void setMdsort(NumberField mdsort) {
        this.mdsort = mdsort;
    }

    /**
     * @return Returns the mdfldn.
     */
    public StringField getMdfldn() {
        return mdfldn;
    }

    /**
     * @param mdfldn The mdfldn to set.
     */
    public void setMdfldn(StringField mdfldn) {
        this.mdfldn = mdfldn;
    }

    /**
     * @return Returns the mddesc.
     */
    public StringField getMddesc() {
        return mddesc;
    }

    /**
     * @param mddesc The mddesc to set.
     */
    public void setMddesc(StringField mddesc) {
        this.mddesc = mddesc;
    }

    /**
     * @return Returns the mdfldl.
     */
    public NumberField getMdfldl() {
        return mdfldl;
    }

    /**
     * @param mdfldl The mdfldl to set.
     */
    public void setMdfldl(NumberField mdfldl) {
        this.mdfldl = mdfldl;
    }

    /**
     * @return Returns the mdfldt.
     */
    public StringField getMdfldt() {
        return mdfldt;
    }

    /**
     * @param mdfldt The mdfldt to set.
     */
    public void setMdfldt(StringField mdfldt) {
        this.mdfldt = mdfldt;
    }

    /**
     * @return Returns the mdfldd.
     */
    public NumberField getMdfldd() {
        return mdfldd;
    }

    /**
     * @param mdfldd The mdfldd to set.
     */
    public void setMdfldd(NumberField mdfldd) {
        this.mdfldd = mdfldd;
    }

    /**
     * @return Returns the mdusep.
     */
    public CheckboxField getMdusep() {
        return mdusep;
    }

    /**
     * @param mdusep The mdusep to set.
     */
    public void setMdusep(CheckboxField mdusep) {
        this.mdusep = mdusep;
    }

    /**
     * @return Returns the mduset.
     */
    public CheckboxField getMduset() {
        return mduset;
    }

    /**
     * @param mduset The mduset to set.
     */
    public void setMduset(CheckboxField mduset) {
        this.mduset = mduset;
    }

    /**
     * @return Returns the mdfdsc.
     */
    public StringField getMdfdsc() {
        return mdfdsc;
    }

    /**
     * @param mdfdsc The mdfdsc to set.
     */
    public void setMdfdsc(StringField mdfdsc) {
        this.mdfdsc = mdfdsc;
    }

    /**
     * @return Returns the mdfval.
     */
    public StringField getMdfval() {
        return mdfval;
    }

    /**
     * @param mdfval The mdfval to set.
     */
    public void setMdfval(StringField mdfval) {
        this.mdfval = mdfval;
    }
}
// CHECKSTYLE:ON
