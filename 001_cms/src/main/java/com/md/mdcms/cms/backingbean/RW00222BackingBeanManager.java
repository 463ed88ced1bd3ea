/*
 * Backs a grid whose rows carry the mddscl and mddscb fields, converting between one text and
 * those rows with MdUtil helpers.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.cms.bean.RW00222BackingBean;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.MdUtil;

import java.util.List;

public class RW00222BackingBeanManager  extends MdBackingBean{
	
	private static final long serialVersionUID = 1L;
	
	public static final String BEAN_NAME = "RW00222BackingBean";
	
	private StringField mddscl;
	
	private boolean textInputRendered;
	
	
	public RW00222BackingBeanManager() {
		super();
	}
	
	public RW00222BackingBeanManager(boolean create) {
		super(create);
	}
		

	public String getText(){
		
		// The returned text is assembled by MdUtil from the rows, reading the mddscl and mddscb
		// fields.
		return MdUtil.extractText(this, "mddscl", "mddscb");
	}
		

	/**
	 * Splits the text into beans of the mddscl/mddscb field pair.
	 */
	public void setText(String text){
		String className = RW00222BackingBean.class.getName();
		
		// Outer whitespace is stripped before the split; passing null fails at this call.
		text = text.trim();
		
		List<Bean>beans = MdUtil.injectText(text, className, "mddscl", "mddscb", 80, 126);
		// setList swaps in the freshly built rows, so no earlier rows remain.
		setList(beans);
		
	}
	

	public StringField getMddscl() {
		return mddscl;
	}
	
	public void setMddscl(StringField mddscl) {
		this.mddscl = mddscl;
	}
	
	
	public boolean isTextInputRendered() {
		// Derived anew from the list on every get; whatever the setter stored is overwritten then.
		textInputRendered = MdUtil.isTextInputRendered(this.getList(), "mddscl");
		return textInputRendered;
	}

	public void setTextInputRendered(boolean textInputRendered) {
		this.textInputRendered = textInputRendered;
	}
	
}
