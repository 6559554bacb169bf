/*
 * Holds one vehicle for both Gson and data binding. Gson sets the private fields directly. The
 * Bindable getters expose the fields to layouts, and each setter stores its value and then
 * notifies the matching BR id. Make and Model are observable themselves, so changes to their id or
 * name reach views bound to them. The id and the lists start non-null and both flags start at "0",
 * so a response lacking those keys still yields usable values.
 */
package com.dorvatix.goferhandyprovider.common.datamodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorvatix.goferhandyprovider.BR;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One of the provider's vehicles. The bindable setters notify their BR id so a bound row redraws.
 * isActive and isDefault hold "1" or "0" as the server sends them.
 */
public class VehiclesModel extends BaseObservable implements Serializable {

    /**
     * Defaults to "" rather than null, so code that reads the id of a vehicle built locally gets
     * text.
     */
    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("vehicle_name")
    private String vehicleName;

    @Expose
    @SerializedName("status")
    private String vehicleStatus;

    @Expose
    @SerializedName("color")
    private String vehicleColor;

    @Expose
    @SerializedName("vehicle_image")
    private String vehicleImageURL;

    @Expose
    @SerializedName("vehicle_number")
    private String licenseNumber;

    @Expose
    @SerializedName("year")
    private String year;

    @Expose
    @SerializedName("make")
    private Make make;

    @Expose
    @SerializedName("model")
    private Model model;

    /**
     * The three lists start empty, so a vehicle whose response omits vehicle_types,
     * request_options or document still returns an empty list from its getter.
     */
    @Expose
    @SerializedName("vehicle_types")
    private ArrayList<VehicleTypes> vehicleTypes = new ArrayList<>();

    @Expose
    @SerializedName("request_options")
    private ArrayList<FeaturesInCarModel> requestOptions = new ArrayList<>();

    @Expose
    @SerializedName("document")
    private ArrayList<DocumentsModel> document = new ArrayList<>();

    /**
     * Only a getter exists, so outside Gson the value stays whatever was parsed, or "0".
     */
    @Expose
    @SerializedName("is_active")
    private String isActive = "0";

    @Expose
    @SerializedName("is_default")
    private String isDefault = "0";

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
        notifyPropertyChanged(BR.vehicleName);
    }

    @Bindable
    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
        notifyPropertyChanged(BR.vehicleStatus);
    }

    @Bindable
    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
        notifyPropertyChanged(BR.vehicleColor);
    }

    @Bindable
    public String getVehicleImageURL() {
        return vehicleImageURL;
    }

    public void setVehicleImageURL(String vehicleImageURL) {
        this.vehicleImageURL = vehicleImageURL;
        notifyPropertyChanged(BR.vehicleImageURL);
    }

    @Bindable
    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
        notifyPropertyChanged(BR.licenseNumber);
    }

    @Bindable
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
        notifyPropertyChanged(BR.year);
    }

    @Bindable
    public Make getMake() {
        return make;
    }

    /**
     * Replaces the Make reference and notifies BR.make. Edits made inside the old Make object
     * notify only that object's own observers.
     */
    public void setMake(Make make) {
        this.make = make;
        notifyPropertyChanged(BR.make);
    }

    @Bindable
    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
        notifyPropertyChanged(BR.model);
    }

    @Bindable
    public ArrayList<VehicleTypes> getVehicleTypes() {
        return vehicleTypes;
    }

    /**
     * Notifies only when the whole list is replaced. Adding or removing items in the list that
     * getVehicleTypes returns raises no notification, because ArrayList is not observable. The
     * same holds for requestOptions and document.
     */
    public void setVehicleTypes(ArrayList<VehicleTypes> vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
        notifyPropertyChanged(BR.vehicleTypes);
    }

    @Bindable
    public ArrayList<FeaturesInCarModel> getRequestOptions() {
        return requestOptions;
    }

    public void setRequestOptions(ArrayList<FeaturesInCarModel> requestOptions) {
        this.requestOptions = requestOptions;
        notifyPropertyChanged(BR.requestOptions);
    }

    @Bindable
    public ArrayList<DocumentsModel> getDocument() {
        // Returns the stored list itself, not a copy.
        return document;
    }

    public void setDocument(ArrayList<DocumentsModel> document) {
        this.document = document;
        notifyPropertyChanged(BR.document);
    }

    /**
     * Returns the stored text, not a boolean, so callers compare it with "1".
     */
    public String isActive() {
        return isActive;
    }

    /**
     * isDefault and getDefault both return the same field, so either one sees what setDefault
     * wrote.
     */
    public String isDefault() {
        return isDefault;
    }

    public String getDefault() {
        return isDefault;
    }

    public void setDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
