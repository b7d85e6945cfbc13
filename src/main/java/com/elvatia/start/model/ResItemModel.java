/*
 * Plain data holder for one resource item, with its codes, state and count; Lombok generates
 * accessors, a builder and both constructors.
 */
package com.elvatia.start.model;

import com.elvatia.start.constant.ResItemState;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ResItemModel {

    private String resCode;

    private String resItemCode;

    private ResItemState resState;

    private int count;
}
