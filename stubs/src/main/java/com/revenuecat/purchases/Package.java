package com.revenuecat.purchases;

/**
 * Stand-in for RevenueCat's Package, a product the store offers (billing is not available here).
 * Nothing is offered, so no instance is ever made; the type is what the price store entries hold.
 */
public class Package {
}
