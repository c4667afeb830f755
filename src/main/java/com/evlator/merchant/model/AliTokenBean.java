package com.evlator.merchant.model;

/**
 * Temporary Aliyun OSS (STS) credentials with the endpoint and bucket to upload to.
 */
public class AliTokenBean {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    private String bucket;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }
}
