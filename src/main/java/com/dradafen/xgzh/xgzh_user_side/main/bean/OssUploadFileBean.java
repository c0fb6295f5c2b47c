/*
 * Holds eight string values for a file upload (key id, key secret, security token, expiration,
 * bucket name, upload path, host and a default domain), with a getter and a setter for each.
 * Equality, hashing and the text form all cover every field in declaration order and treat null as
 * an ordinary value. An instance can be built in one step with the full constructor, or built
 * empty and filled in by the setters.
 */
package com.dradafen.xgzh.xgzh_user_side.main.bean;

import androidx.annotation.Keep;

@Keep
public class OssUploadFileBean {

    /**
     * The first four fields start with a capital letter and the last four do not. The accessor
     * names follow one pattern for all of them, but anything matching on field names sees this
     * mixed casing.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String Expiration;
    private String bucketName;
    private String uploadFilePath;
    private String host;
    private String aliyunDomainDefault;

    /**
     * Lets a subclass opt out of equality: equals asks the other object's canEqual, so a subclass
     * that overrides it to reject the base class keeps comparisons symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OssUploadFileBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OssUploadFileBean)) {
            return false;
        } else {
            OssUploadFileBean other = (OssUploadFileBean)o;
            // This is called on other with this as the argument, not the reverse, so the other
            // object's rule decides.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Every field pair follows the same rule. Two nulls match, a null against a value
                // does not, and otherwise String.equals decides; the first mismatch returns false
                // at once.
                Object thisValue = this.getAccessKeyId();
                Object otherValue = other.getAccessKeyId();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getAccessKeySecret();
                otherValue = other.getAccessKeySecret();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getSecurityToken();
                otherValue = other.getSecurityToken();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getExpiration();
                otherValue = other.getExpiration();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getBucketName();
                otherValue = other.getBucketName();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getUploadFilePath();
                otherValue = other.getUploadFilePath();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getHost();
                otherValue = other.getHost();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getAliyunDomainDefault();
                otherValue = other.getAliyunDomainDefault();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                return true;
            }
        }
    }

    public String getAccessKeyId() {
        return this.AccessKeyId;
    }

    public String getAccessKeySecret() {
        return this.AccessKeySecret;
    }

    public String getAliyunDomainDefault() {
        return this.aliyunDomainDefault;
    }

    public String getBucketName() {
        return this.bucketName;
    }

    public String getExpiration() {
        return this.Expiration;
    }

    public String getHost() {
        return this.host;
    }

    public String getSecurityToken() {
        return this.SecurityToken;
    }

    public String getUploadFilePath() {
        return this.uploadFilePath;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result * 59 plus its hash, with 43 standing in
        // for null. With all fields null this gives 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061,
        // and so on for the other six. Int overflow wraps silently. Equal objects always get equal
        // results because the same fields are used in the same order as in equals.
        int result = 1;
        Object value = this.getAccessKeyId();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getAccessKeySecret();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getSecurityToken();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getExpiration();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getBucketName();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getUploadFilePath();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getHost();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.getAliyunDomainDefault();
        result = result * 59 + (value == null ? 43 : value.hashCode());
        return result;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.AccessKeySecret = accessKeySecret;
    }

    public void setAliyunDomainDefault(String aliyunDomainDefault) {
        this.aliyunDomainDefault = aliyunDomainDefault;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setExpiration(String expiration) {
        this.Expiration = expiration;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSecurityToken(String securityToken) {
        this.SecurityToken = securityToken;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, and null values appear as the text "null".
        return "OssUploadFileBean(AccessKeyId=" + this.getAccessKeyId() + ", AccessKeySecret=" + this.getAccessKeySecret() + ", SecurityToken=" + this.getSecurityToken() + ", Expiration=" + this.getExpiration() + ", bucketName=" + this.getBucketName() + ", uploadFilePath=" + this.getUploadFilePath() + ", host=" + this.getHost() + ", aliyunDomainDefault=" + this.getAliyunDomainDefault() + ")";
    }

    /**
     * Arguments follow field declaration order; swapping two of them still compiles, since every
     * parameter is a String.
     */
    public OssUploadFileBean(String accessKeyId, String accessKeySecret, String securityToken, String expiration, String bucketName, String uploadFilePath, String host, String aliyunDomainDefault) {
        this.AccessKeyId = accessKeyId;
        this.AccessKeySecret = accessKeySecret;
        this.SecurityToken = securityToken;
        this.Expiration = expiration;
        this.bucketName = bucketName;
        this.uploadFilePath = uploadFilePath;
        this.host = host;
        this.aliyunDomainDefault = aliyunDomainDefault;
    }

    /**
     * Leaves every field null until it is set; two empty instances are equal and have the same
     * hash.
     */
    public OssUploadFileBean() {
    }
}
