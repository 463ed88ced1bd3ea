package com.md.mdcms.cms.backingbean;

import com.md.mdcms.model.StringField;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.apache.myfaces.custom.fileupload.UploadedFile;

/**
 * A screen with attachments: uploads files into the host's attachment folder and sends them to
 * the browser.
 */
public abstract class MdExportBackingBean extends MdBackingBean {

	private static final long serialVersionUID = 1L;

	/** Writes the file into dir under its own name, puts that name into newatt and refreshes. */
	public String uploadAttachment(String job, String dir, UploadedFile file, StringField newatt) {
		if (file == null || file.getName() == null || file.getName().isEmpty()) {
			message("Choose a file to upload.");
			return null;
		}
		String name = Paths.get(file.getName().replace('\\', '/')).getFileName().toString();
		try (InputStream in = file.getInputStream()) {
			Files.copy(in, Paths.get(dir.trim(), name), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			message("Job " + job + " could not upload " + name + ": " + e);
			return null;
		}
		newatt.setValue(name);
		return btnPress("REFRESH");
	}

	/** Sends the file of that name in dir to the browser as a download. */
	public String openAsAttachment(String job, String dir, String name) {
		Path file = Paths.get(dir.trim(), name.trim());
		FacesContext context = FacesContext.getCurrentInstance();
		ExternalContext external = context.getExternalContext();
		String type = external.getMimeType(file.getFileName().toString());
		try {
			external.responseReset();
			external.setResponseContentType(type == null ? "application/octet-stream" : type);
			external.setResponseHeader("Content-Disposition",
					"attachment; filename=\"" + file.getFileName() + "\"");
			try (OutputStream out = external.getResponseOutputStream()) {
				Files.copy(file, out);
			}
		} catch (IOException e) {
			message("Job " + job + " could not open " + name + ": " + e);
			return null;
		}
		context.responseComplete();
		return null;
	}
}
