package com.mappkit.flowapp.model;

/**
 * The common base of the apps' models.
 */
public abstract class BaseAppModel {
}
