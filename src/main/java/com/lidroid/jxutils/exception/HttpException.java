package com.lidroid.jxutils.exception;

public class HttpException extends Exception {
}
