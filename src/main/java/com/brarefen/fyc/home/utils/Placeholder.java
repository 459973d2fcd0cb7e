/*
 * Empty package-private class with no fields, methods or behaviour.
 */
package com.brarefen.fyc.home.utils;

class Placeholder {
}
