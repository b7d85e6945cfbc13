/*
 * Result carrier that pairs an integer return code and text with a map of named values.
 */
package com.elvatia.start.model;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ResultModel {

    private int retCode;
    private String text;
    private Map<String, Object> value;

}
