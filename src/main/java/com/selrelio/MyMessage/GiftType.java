package com.selrelio.MyMessage;

/**
 * The gift packs a gift popup sells. The order follows the pay points of BuySuccess (gift_* 0 to
 * 18), so chaozhilibao is 0 and zhanshenlibao is 18.
 */
public enum GiftType {
	chaozhilibao,// 超值大礼包
	gaofushuailibao,// 高富帅礼包
	goldlibao,// 补充金币
	tiaozhanlibao,// 补充挑战券
	hanbingzhenlibao,// 补充寒冰阵
	wudidunlibao,// 补充无敌盾
	hedanlibao,// 补充核弹
	gaojigongneng,// 高级功能
	tililibao,// 体力
	fuhuo,// 复活
	aotemalibao,// 奥特曼大礼包
	xinshoulibao,// 新手礼包
	xinshoufuhuo,// 新手复活
	yijianmanji,// 一键满级
	fuhuodalibao,// 复活大礼包
	zhizun,// 至尊
	rumenlibao,// 入门礼包
	jingyinglibao,// 精英礼包
	zhanshenlibao// 战神礼包
}
