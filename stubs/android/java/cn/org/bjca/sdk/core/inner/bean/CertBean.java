// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The certificate details shown by the certificate screen. */
public class CertBean implements Parcelable {
    private final String name;
    private final String sex;
    private final String certType;
    private final String unit;
    private final String startTime;
    private final String endTime;
    private final String companyName;
    private final String stampImage;

    public CertBean(DataBean d) {
        name = d.getName();
        sex = d.getSex();
        certType = d.getCertType();
        unit = d.getUnit();
        startTime = d.getStartTime();
        endTime = d.getEndTime();
        companyName = d.getCompanyName();
        stampImage = d.getStampImage();
    }

    protected CertBean(Parcel in) {
        name = in.readString();
        sex = in.readString();
        certType = in.readString();
        unit = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        companyName = in.readString();
        stampImage = in.readString();
    }

    public static final Creator<CertBean> CREATOR = new Creator<CertBean>() {
        @Override
        public CertBean createFromParcel(Parcel in) {
            return new CertBean(in);
        }

        @Override
        public CertBean[] newArray(int size) {
            return new CertBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(certType);
        dest.writeString(unit);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(companyName);
        dest.writeString(stampImage);
    }

    public String getName() { return name; }
    public String getSex() { return sex; }
    public String getCertType() { return certType; }
    public String getUnit() { return unit; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public String getCompanyName() { return companyName; }
    public String getStampImage() { return stampImage; }
}
