/*
 * Plain holder for a pair of strings, a term and its details, each read and written through its
 * own getter and setter.
 */
package com.teldenix.app;

public class ChemTermsDetails {
	private String chemTermDetails;
	private String chemTerms;
	public String getChemTerms() {
		return chemTerms;
	}
	public void setChemTerms(String chemTerms) {
		this.chemTerms = chemTerms;
	}
	public String getChemTermDetails() {
		return chemTermDetails;
	}
	public void setChemTermDetails(String chemTermDetails) {
		this.chemTermDetails = chemTermDetails;
	}

}
