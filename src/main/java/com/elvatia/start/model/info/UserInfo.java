/*
 * Lombok data holder for a user's id, name and head image, built with the builder or the no-arg
 * constructor.
 */
package com.elvatia.start.model.info;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class UserInfo
{
    private String userId;
    private String userName;
    private String userHeadImage;

    public UserInfo() {
    }
}
