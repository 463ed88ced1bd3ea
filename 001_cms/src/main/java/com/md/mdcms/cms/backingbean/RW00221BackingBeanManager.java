/*
 * Backs a grid whose rows carry mdline and mdlbrk fields, moving a whole text into and out of
 * those rows through MdUtil.
 */
package com.md.mdcms.cms.backingbean;

import com.md.mdcms.bean.Bean;
import com.md.mdcms.cms.bean.RW00221BackingBean;
import com.md.mdcms.model.StringField;
import com.md.mdcms.util.MdUtil;

import java.util.List;

public class RW00221BackingBeanManager extends MdBackingBean{
	
	private static final long serialVersionUID = 1L;
	
	public static final String BEAN_NAME = "RW00221BackingBean";
	
	private StringField mdline;
	
	private boolean textInputRendered;

	public RW00221BackingBeanManager() {
		super();
	}
	
	public RW00221BackingBeanManager(boolean create) {
		super(create);
	}
	

	public String getText(){
		
		// MdUtil builds the text from this manager's rows using the mdline and mdlbrk fields.
		return MdUtil.extractText(this, "mdline", "mdlbrk");
	}
		

	/**
	 * Splits the text into beans of the mdline/mdlbrk field pair.
	 */
	public void setText(String text){
		String className = RW00221BackingBean.class.getName();
		
		// Leading and trailing whitespace is removed before splitting; a null text throws here.
		text = text.trim();
		
		List<Bean>beans = MdUtil.injectText(text, className, "mdline", "mdlbrk", 80, 126);
		// The new rows replace the whole list.
		setList(beans);
		
	}
	
	
	public StringField getMdline() {
		return mdline;
	}
	
	public void setMdline(StringField mdline) {
		this.mdline = mdline;
	}

	public boolean isTextInputRendered() {
		// Recomputed from the current rows on each read, so a value from the setter lasts only
		// until the next read.
		textInputRendered = MdUtil.isTextInputRendered(this.getList(), "mdline");
		return textInputRendered;
	}

	public void setTextInputRendered(boolean textInputRendered) {
		this.textInputRendered = textInputRendered;
	}


}
