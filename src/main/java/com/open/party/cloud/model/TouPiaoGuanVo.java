package com.open.party.cloud.model;

/**
 * @ Description:投票VO类
 */
public class TouPiaoGuanVo {

}
