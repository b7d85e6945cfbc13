/*
 * Bundles a user's info with a token and a public/private key pair held as strings; Lombok
 * generates accessors, equals/hashCode, a builder and both constructors.
 */
package com.elvatia.start.model;

import com.elvatia.start.model.info.UserInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TokenKeyModel {

    /**
     * 用户信息
     */
    private UserInfo userInfo;

    /**
     * 用户Token
     */
    private String token;

    /**
     * 公钥
     */
    private String publicKey;

    /**
     * 私钥
     */
    private String privateKey;

}
