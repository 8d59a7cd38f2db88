/*
 * Groups resource lists by kind: articles, files, SCORM packages, external, HTML, book, text and
 * web resources, each read by Gson from its own JSON key. Each getter returns its list as held, so
 * callers see, and can change, the same list object the instance keeps. equals, hashCode and
 * toString cover all eight lists. List equality is element by element in order, so the same items
 * in a different order make two groups unequal.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public final class Resources2 {
	@SerializedName("RecursosArticulos")
	private List<ArticleResource> articleResources;

	@SerializedName("RecursoArchivos")
	private List<FileResource> fileResources;

	@SerializedName("RecursoScorm")
	private List<ScormResource> scormResources;

	/**
	 * This list holds ExternalResource2 elements, a type distinct from ExternalResource. Both
	 * getExternalResources and getExternals return this one field.
	 */
	@SerializedName("RecursosExternos")
	private List<ExternalResource2> externalResources;

	@SerializedName("RecursosHTML")
	private List<HtmlResource> htmlResources;

	@SerializedName("RecursosLibros")
	private List<BookResource> bookResources;

	@SerializedName("RecursosTextos")
	private List<TextResource> textResources;

	@SerializedName("RecursosWeb")
	private List<WebResource> webResources;

	public final List<ArticleResource> getArticleResources() {
		return articleResources;
	}

	public final List<FileResource> getFileResources() {
		return fileResources;
	}

	public final List<ScormResource> getScormResources() {
		return scormResources;
	}

	public final List<ExternalResource2> getExternalResources() {
		return externalResources;
	}

	/** The external resources, under the name the task detail reads. */
	public final List<ExternalResource2> getExternals() {
		return externalResources;
	}

	public final List<HtmlResource> getHtmlResources() {
		return htmlResources;
	}

	public final List<BookResource> getBookResources() {
		return bookResources;
	}

	public final List<TextResource> getTextResources() {
		return textResources;
	}

	public final List<WebResource> getWebResources() {
		return webResources;
	}

	/**
	 * Compares the lists in a fixed order starting with files. That order differs from the
	 * declaration order but does not change the result.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Resources2)) return false;
		Resources2 resources = (Resources2) other;
		if (!Objects.equals(this.fileResources, resources.fileResources)) return false;
		if (!Objects.equals(this.scormResources, resources.scormResources)) return false;
		if (!Objects.equals(this.articleResources, resources.articleResources)) return false;
		if (!Objects.equals(this.externalResources, resources.externalResources)) return false;
		if (!Objects.equals(this.htmlResources, resources.htmlResources)) return false;
		if (!Objects.equals(this.bookResources, resources.bookResources)) return false;
		if (!Objects.equals(this.textResources, resources.textResources)) return false;
		if (!Objects.equals(this.webResources, resources.webResources)) return false;
		return true;
	}

	/**
	 * Folds the list hashes in the same order equals checks them. Each List.hashCode combines its
	 * elements' hashes, so the result depends on the hashCode of every nested resource.
	 */
	public int hashCode() {
		int result = this.fileResources.hashCode();
		result = result * 31 + this.scormResources.hashCode();
		result = result * 31 + this.articleResources.hashCode();
		result = result * 31 + this.externalResources.hashCode();
		result = result * 31 + this.htmlResources.hashCode();
		result = result * 31 + this.bookResources.hashCode();
		result = result * 31 + this.textResources.hashCode();
		result = result * 31 + this.webResources.hashCode();
		return result;
	}

	public String toString() {
		return "Recursos(RecursoArchivos=" + fileResources +
				", RecursoScorm=" + scormResources +
				", RecursosArticulos=" + articleResources +
				", RecursosExternos=" + externalResources +
				", RecursosHTML=" + htmlResources +
				", RecursosLibros=" + bookResources +
				", RecursosTextos=" + textResources +
				", RecursosWeb=" + webResources + ')';
	}
}
